package com.velnolio.Parser;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores user values as Strings in one SharedPreferences file named by PREF_TOKEN. Every getter
 * returns "" for a key never set, so an empty string also means absent.
 */
public class SavePref {
    public static final String PREF_TOKEN = "Childcare";
    public static final String PREF_TOKEN1 = "Unqiue";
    public static final String TAG = "SavePref";
    Context context;
    /**
     * One editor is shared by all setters, and each setter commits before returning. commit()
     * writes to disk synchronously and blocks the calling thread.
     */
    SharedPreferences.Editor editor;
    SharedPreferences preferences;

    public SavePref(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.preferences = this.context.getSharedPreferences(PREF_TOKEN, 0);
        this.editor = this.preferences.edit();
    }

    /**
     * Passing null removes the key, after which the getter returns "" again. The same holds for
     * every setter here.
     */
    public void setAge(String value) {
        this.editor.putString("age", value);
        this.editor.commit();
    }

    public String getAge() {
        String name = this.preferences.getString("age", "");
        return name;
    }

    public void setprofile_image(String value) {
        this.editor.putString("profile_image", value);
        this.editor.commit();
    }

    public String getprofile_image() {
        String name = this.preferences.getString("profile_image", "");
        return name;
    }

    /**
     * Coordinates are kept as text, and nothing here parses or checks them as numbers.
     */
    public void setLongitude(String value) {
        this.editor.putString("longitude", value);
        this.editor.commit();
    }

    public String getLongitude() {
        String name = this.preferences.getString("longitude", "");
        return name;
    }

    public void setLatitude(String value) {
        this.editor.putString("latitude", value);
        this.editor.commit();
    }

    public String getLatitude() {
        String name = this.preferences.getString("latitude", "");
        return name;
    }

    public void setName(String value) {
        this.editor.putString("username", value);
        this.editor.commit();
    }

    public String getName() {
        String name = this.preferences.getString("username", "");
        return name;
    }

    public void setOnline(String value) {
        this.editor.putString("online", value);
        this.editor.commit();
    }

    public String getOnline() {
        String name = this.preferences.getString("online", "");
        return name;
    }

    public void setGender(String value) {
        this.editor.putString("gender", value);
        this.editor.commit();
    }

    public String getGender() {
        String name = this.preferences.getString("gender", "");
        return name;
    }

    /**
     * The key "nameLast" must match the one in getNameLast exactly. Keys here mix camelCase and
     * snake_case.
     */
    public void setNameLast(String value) {
        this.editor.putString("nameLast", value);
        this.editor.commit();
    }

    /**
     * "mobile" is a separate key from the "phone" written by setPhone.
     */
    public void setMobile(String value) {
        this.editor.putString("mobile", value);
        this.editor.commit();
    }

    public String getMobile() {
        String email = this.preferences.getString("mobile", "");
        return email;
    }

    public void setAddress(String value) {
        this.editor.putString("address", value);
        this.editor.commit();
    }

    public String getAddress() {
        String email = this.preferences.getString("address", "");
        return email;
    }

    public String getNameLast() {
        String email = this.preferences.getString("nameLast", "");
        return email;
    }

    public void setLanguage(String value) {
        this.editor.putString("language", value);
        this.editor.commit();
    }

    public String getLanguage() {
        String email = this.preferences.getString("language", "");
        return email;
    }

    public void setworkerID(String value) {
        this.editor.putString("worker_id", value);
        this.editor.commit();
    }

    /**
     * Reads "worker_id", the same key setworkerID writes, even though the method names are
     * capitalised differently.
     */
    public String getworkerId() {
        String email = this.preferences.getString("worker_id", "");
        return email;
    }

    public void setEmail(String value) {
        this.editor.putString("email", value);
        this.editor.commit();
    }

    public String getEmail() {
        String email = this.preferences.getString("email", "");
        return email;
    }

    /**
     * "UserImage" and "profile_image" are separate keys, so setting one leaves the other
     * unchanged.
     */
    public void setUserImage(String value) {
        this.editor.putString("UserImage", value);
        this.editor.commit();
    }

    public String getUserImage() {
        String userimage = this.preferences.getString("UserImage", "");
        return userimage;
    }

    public void setcatid(String value) {
        this.editor.putString("cat_id", value);
        this.editor.commit();
    }

    public String getcatid() {
        String catid = this.preferences.getString("cat_id", "");
        return catid;
    }

    public void setotp(String value) {
        this.editor.putString("otp", value);
        this.editor.commit();
    }

    public String getotp() {
        String otp = this.preferences.getString("otp", "");
        return otp;
    }

    public void setotp1(String value) {
        this.editor.putString("otp1", value);
        this.editor.commit();
    }

    public String getotp1() {
        String otp1 = this.preferences.getString("otp1", "");
        return otp1;
    }

    public void setnicfront(String value) {
        this.editor.putString("nicfront", value);
        this.editor.commit();
    }

    public String getnicfront() {
        String nicfront = this.preferences.getString("nicfront", "");
        return nicfront;
    }

    public void setnicback(String value) {
        this.editor.putString("nicback", value);
        this.editor.commit();
    }

    public String getnicback() {
        String nicback = this.preferences.getString("nicback", "");
        return nicback;
    }

    public void setNic(String value) {
        this.editor.putString("nic", value);
        this.editor.commit();
    }

    public void setExp(String value) {
        this.editor.putString("exp", value);
        this.editor.commit();
    }

    public String getExp() {
        String createdat = this.preferences.getString("exp", "");
        return createdat;
    }

    public void setbookingid(String value) {
        this.editor.putString("bookingid", value);
        this.editor.commit();
    }

    public String getbookingid() {
        String id = this.preferences.getString("bookingid", "");
        return id;
    }

    public void setSpec(String value) {
        this.editor.putString("spec", value);
        this.editor.commit();
    }

    public String getSpec() {
        String spec = this.preferences.getString("spec", "");
        return spec;
    }

    public void setBName(String value) {
        this.editor.putString("bname", value);
        this.editor.commit();
    }

    public String getBName() {
        String bname = this.preferences.getString("bname", "");
        return bname;
    }

    public void setIntro(String value) {
        this.editor.putString("intro", value);
        this.editor.commit();
    }

    public String getIntro() {
        String intro = this.preferences.getString("intro", "");
        return intro;
    }

    public String getNic() {
        String nic = this.preferences.getString("nic", "");
        return nic;
    }

    public String getQualification() {
        String qualification = this.preferences.getString("qualification", "");
        return qualification;
    }

    public void setQualification(String value) {
        this.editor.putString("qualification", value);
        this.editor.commit();
    }

    public void setPhone(String value) {
        this.editor.putString("phone", value);
        this.editor.commit();
    }

    public String getPhone() {
        String email = this.preferences.getString("phone", "");
        return email;
    }

    /**
     * Uses a fresh editor and removes every key in the file, login and session included.
     * Afterwards every getter returns "".
     */
    public void clearPreferences() {
        this.preferences.edit().clear().commit();
    }

    public void setLastSession(String value) {
        this.editor.putString("session", value);
        this.editor.commit();
    }

    public String getLastSession() {
        String session = this.preferences.getString("session", "");
        return session;
    }

    /**
     * Login state is stored as a String, not a boolean. An unset value reads as "", so callers
     * compare text.
     */
    public void setIsLogin(String value) {
        this.editor.putString("login", value);
        this.editor.commit();
    }

    public String getIsLogin() {
        String login = this.preferences.getString("login", "");
        return login;
    }
}

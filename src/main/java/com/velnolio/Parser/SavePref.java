/*
 * Stores user and session values as strings in one private SharedPreferences file named by
 * PREF_TOKEN. Each value has a setter that writes under a fixed key and commits at once, and a
 * getter that reads the same key with "" as the fallback. All setters reuse the Editor made in the
 * constructor. clearPreferences wipes the whole file, including the login and session keys.
 */
package com.velnolio.Parser;

import android.content.Context;
import android.content.SharedPreferences;

public class SavePref {
    /**
     * Used as the preferences file name. Changing it points every getter at a new, empty file.
     */
    public static final String PREF_TOKEN = "Childcare";
    public static final String PREF_TOKEN1 = "Unqiue";
    public static final String TAG = "SavePref";
    Context context;
    /**
     * Created once and shared by all setters. Every setter commits right after its single put, so
     * no change waits in it.
     */
    SharedPreferences.Editor editor;
    SharedPreferences preferences;

    /**
     * Opens the file with MODE_PRIVATE, which limits it to this app. The context must be non-null
     * or the call throws NullPointerException.
     */
    public SavePref(Context context) {
        this.context = context;
        this.preferences = this.context.getSharedPreferences(PREF_TOKEN, Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    /**
     * commit() writes to disk synchronously on the calling thread and its boolean result is
     * ignored. Per the Android docs, passing null removes the key, so getAge then returns "".
     */
    public void setAge(String value) {
        this.editor.putString("age", value);
        this.editor.commit();
    }

    public String getAge() {
        // Returns "" both when the key was never set and after clearPreferences, so the two cases
        // look the same to callers.
        return this.preferences.getString("age", "");
    }

    public void setprofile_image(String value) {
        this.editor.putString("profile_image", value);
        this.editor.commit();
    }

    public String getprofile_image() {
        return this.preferences.getString("profile_image", "");
    }

    public void setLongitude(String value) {
        this.editor.putString("longitude", value);
        this.editor.commit();
    }

    public String getLongitude() {
        return this.preferences.getString("longitude", "");
    }

    public void setLatitude(String value) {
        this.editor.putString("latitude", value);
        this.editor.commit();
    }

    public String getLatitude() {
        return this.preferences.getString("latitude", "");
    }

    /**
     * The key is "username", not "name". Renaming the method is harmless, but changing the key
     * loses values already stored.
     */
    public void setName(String value) {
        this.editor.putString("username", value);
        this.editor.commit();
    }

    public String getName() {
        return this.preferences.getString("username", "");
    }

    public void setOnline(String value) {
        this.editor.putString("online", value);
        this.editor.commit();
    }

    public String getOnline() {
        return this.preferences.getString("online", "");
    }

    public void setGender(String value) {
        this.editor.putString("gender", value);
        this.editor.commit();
    }

    public String getGender() {
        return this.preferences.getString("gender", "");
    }

    /**
     * Its getter appears further down, at getNameLast, and uses the same "nameLast" key.
     */
    public void setNameLast(String value) {
        this.editor.putString("nameLast", value);
        this.editor.commit();
    }

    public void setMobile(String value) {
        this.editor.putString("mobile", value);
        this.editor.commit();
    }

    public String getMobile() {
        return this.preferences.getString("mobile", "");
    }

    public void setAddress(String value) {
        this.editor.putString("address", value);
        this.editor.commit();
    }

    public String getAddress() {
        return this.preferences.getString("address", "");
    }

    public String getNameLast() {
        return this.preferences.getString("nameLast", "");
    }

    public void setLanguage(String value) {
        this.editor.putString("language", value);
        this.editor.commit();
    }

    public String getLanguage() {
        return this.preferences.getString("language", "");
    }

    /**
     * Writes "worker_id", which getworkerId reads. The two method names differ in case, but the
     * key must match exactly.
     */
    public void setworkerID(String value) {
        this.editor.putString("worker_id", value);
        this.editor.commit();
    }

    public String getworkerId() {
        return this.preferences.getString("worker_id", "");
    }

    public void setEmail(String value) {
        this.editor.putString("email", value);
        this.editor.commit();
    }

    public String getEmail() {
        return this.preferences.getString("email", "");
    }

    public void setUserImage(String value) {
        this.editor.putString("UserImage", value);
        this.editor.commit();
    }

    public String getUserImage() {
        return this.preferences.getString("UserImage", "");
    }

    public void setcatid(String value) {
        this.editor.putString("cat_id", value);
        this.editor.commit();
    }

    public String getcatid() {
        return this.preferences.getString("cat_id", "");
    }

    public void setotp(String value) {
        this.editor.putString("otp", value);
        this.editor.commit();
    }

    public String getotp() {
        return this.preferences.getString("otp", "");
    }

    /**
     * Uses its own key "otp1", separate from "otp", so the two values never overwrite each other.
     */
    public void setotp1(String value) {
        this.editor.putString("otp1", value);
        this.editor.commit();
    }

    public String getotp1() {
        return this.preferences.getString("otp1", "");
    }

    public void setnicfront(String value) {
        this.editor.putString("nicfront", value);
        this.editor.commit();
    }

    public String getnicfront() {
        return this.preferences.getString("nicfront", "");
    }

    public void setnicback(String value) {
        this.editor.putString("nicback", value);
        this.editor.commit();
    }

    public String getnicback() {
        return this.preferences.getString("nicback", "");
    }

    /**
     * Paired with getNic further down, through the "nic" key.
     */
    public void setNic(String value) {
        this.editor.putString("nic", value);
        this.editor.commit();
    }

    public void setExp(String value) {
        this.editor.putString("exp", value);
        this.editor.commit();
    }

    public String getExp() {
        return this.preferences.getString("exp", "");
    }

    public void setbookingid(String value) {
        this.editor.putString("bookingid", value);
        this.editor.commit();
    }

    public String getbookingid() {
        return this.preferences.getString("bookingid", "");
    }

    public void setSpec(String value) {
        this.editor.putString("spec", value);
        this.editor.commit();
    }

    public String getSpec() {
        return this.preferences.getString("spec", "");
    }

    public void setBName(String value) {
        this.editor.putString("bname", value);
        this.editor.commit();
    }

    public String getBName() {
        return this.preferences.getString("bname", "");
    }

    public void setIntro(String value) {
        this.editor.putString("intro", value);
        this.editor.commit();
    }

    public String getIntro() {
        return this.preferences.getString("intro", "");
    }

    public String getNic() {
        return this.preferences.getString("nic", "");
    }

    /**
     * Reads "qualification", the key setQualification writes just below.
     */
    public String getQualification() {
        return this.preferences.getString("qualification", "");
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
        return this.preferences.getString("phone", "");
    }

    /**
     * Uses a fresh editor from preferences.edit() and clears every key in the file at once. A
     * getter called afterward, such as getIsLogin, returns "".
     */
    public void clearPreferences() {
        this.preferences.edit().clear().commit();
    }

    /**
     * Stores the session value under "session" as a plain string, with no format enforced.
     */
    public void setLastSession(String value) {
        this.editor.putString("session", value);
        this.editor.commit();
    }

    public String getLastSession() {
        return this.preferences.getString("session", "");
    }

    /**
     * The login state is a String, not a boolean, so callers compare text. An empty result means
     * it was never set or was cleared.
     */
    public void setIsLogin(String value) {
        this.editor.putString("login", value);
        this.editor.commit();
    }

    public String getIsLogin() {
        return this.preferences.getString("login", "");
    }
}

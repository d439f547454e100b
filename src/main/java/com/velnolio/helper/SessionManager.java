/*
 * Keeps session and profile values in private SharedPreferences split over two files: the main one
 * named by PREFERENCE and a second one named by LAN_PREFERENCE that only the Lan methods use.
 * Instance methods share one editor built in the constructor and save with commit, which blocks
 * until the write finishes; the static helpers open the file from the given context and save with
 * apply, which returns at once and writes in the background. Both paths use the main file, so a
 * key written one way is readable the other way.
 */
package com.velnolio.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;

public class SessionManager {
    public static final String PREFERENCE = "creative";
    private static String LAN_PREFERENCE = "lan_pre";
    /**
     * Bound to the main file when the instance is built and reused by every instance getter and
     * setter.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    /**
     * KEY_NAME and KEY_EMAIL_ID match the keys written by setfirstname and setemail, so the static
     * getter can read those values.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "firstname";
    public static final String KEY_EMAIL_ID = "email";
    public static final String KEY_STATUS = "status";
    public static final String KEY_TOKEN = "token";


    private static Context mContext;
    /**
     * isFirstTimeLaunch reports true until setFirstTimeLaunch stores a value under this key.
     */
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    public SessionManager(Context context) {
        mContext = context;
        pref = context.getSharedPreferences(PREFERENCE, PRIVATE_MODE);
        editor = pref.edit();
    }


    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    /**
     * With apply the in-memory value is visible to reads right away in this process, while the
     * disk write may still be pending.
     */
    public static void setSharedPreference(Context mContext, String name, String value) {
        SessionManager.mContext = mContext;
        SharedPreferences sharedpreferences = mContext.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(name, value);
        editor.apply();
    }

    public static void setBooleanSharedPreference(Context mContext, String name, Boolean value) {
        SessionManager.mContext = mContext;
        SharedPreferences sharedpreferences = mContext.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(name, value);
        editor.apply();
    }


    /**
     * Reads the second file, so booleans saved with setBooleanSharedPreference, which writes to
     * the main file, are not seen here and the default is returned.
     */
    public static boolean getBooleanLanSharedPreferences(Context mContext, String name, boolean defaultValue) {

        SharedPreferences sharedPreferences = mContext.getSharedPreferences(LAN_PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(name, defaultValue);
    }

    /**
     * Writes the int into the second file and logs it at error level first.
     */
    public static void setLanSharedPreference(Context mContext, String name, int value) {
        SessionManager.mContext = mContext;
        SharedPreferences sharedpreferences = mContext.getSharedPreferences(LAN_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        Log.e("setSharedPreference: ", String.valueOf(value));
        editor.putInt(name, value);
        editor.apply();
    }


    /**
     * Same as setLanSharedPreference but on the main file; storing an int and a string under one
     * key clashes, because SharedPreferences throws ClassCastException when a getter's type
     * differs from the stored value.
     */
    public static void setSharedPreference(Context mContext, String name, int value) {
        SessionManager.mContext = mContext;
        SharedPreferences sharedpreferences = mContext.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        Log.e("setSharedPreference: ", String.valueOf(value));
        editor.putInt(name, value);
        editor.apply();
    }

    public static int getLanSharedPreferences(Context mContext, String name, int defaultValue) {

        SharedPreferences sharedPreferences = mContext.getSharedPreferences(LAN_PREFERENCE, Context.MODE_PRIVATE);

        return sharedPreferences.getInt(name, defaultValue);
    }


    public static int getSharedPreferences(Context mContext, String name, int defaultValue) {

        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);

        return sharedPreferences.getInt(name, defaultValue);
    }

    /**
     * Returns "" when the key is absent, which isUserLoggedIn relies on.
     */
    public static String getSharedPreferences(Context mContext, String name) {

        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);

        return sharedPreferences.getString(name, "");

    }

    /**
     * Both act on the main file only; clearPreference drops every key there, including values from
     * the instance setters, and leaves the second file untouched.
     */
    public static void removepreference(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(SessionManager.PREFERENCE, Context.MODE_PRIVATE);
        prefs.edit().remove(key).apply();
    }

    public static void clearPreference(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SessionManager.PREFERENCE, Context.MODE_PRIVATE);
        prefs.edit().clear().apply();
    }

    /**
     * True only when a non-empty token string is stored; a missing key yields "" and so false.
     */
    public static Boolean isUserLoggedIn(Context context) {
        Boolean flag = false;
        if (!SessionManager.getSharedPreferences(context, KEY_TOKEN).isEmpty())
            flag = true;
        return flag;
    }


    /**
     * items must not be null because it is unboxed for putInt; the int getters default to 0, so a
     * stored 0 looks the same as no value.
     */
    public void setuserID(Integer items) {
        editor.putInt("user_id", items);
        editor.commit();
    }

    public Integer getuserId() {
        return pref.getInt("user_id", 0);
    }

    public void setTemple(Integer items) {
        editor.putInt("temple", items);
        editor.commit();
    }

    public Integer getTemple() {
        return pref.getInt("temple", 0);
    }

    public void setBeach(Integer items) {
        editor.putInt("beach", items);
        editor.commit();
    }

    public Integer getBeach() {
        return pref.getInt("beach", 0);
    }

    public void setDecent(Integer items) {
        editor.putInt("decent", items);
        editor.commit();
    }

    public Integer getDecent() {
        return pref.getInt("decent", 0);
    }

    public void setcreatoryID(Integer items) {
        editor.putInt("creatoryID", items);
        editor.commit();
    }

    public Integer getcreatoryID() {
        return pref.getInt("creatoryID", 0);
    }


    public void setpassword(String pass) {
        // Only a SHA-256 digest is kept, so the password itself never reaches the preference file.
        editor.putString("password", pass == null ? null : digest(pass));
        editor.commit();
    }

    /**
     * Hashes the UTF-8 bytes and returns the 32-byte digest as Base64 without line breaks, 44
     * characters long; any checked failure is rethrown as IllegalStateException.
     */
    private static String digest(String value) {
        try {
            return Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(value.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the stored digest, not a password, so a check must hash the typed text the same way
     * before comparing; "" when unset.
     */
    public String getpassword() {
        return pref.getString("password", "");
    }

    /**
     * Passing null to putString removes the key, so after a null argument the matching getter
     * returns "".
     */
    public void setemail(String emailid) {
        editor.putString("email", emailid);
        editor.commit();
    }

    public String getemail() {
        return pref.getString("email", "");
    }

    public void setfirstname(String firstname) {
        editor.putString("firstname", firstname);
        editor.commit();
    }

    public String getfirstname() {
        return pref.getString("firstname", "");
    }

    public void setlastname(String lastname) {
        editor.putString("lastname", lastname);
        editor.commit();
    }

    public String getlastname() {
        return pref.getString("lastname", "");
    }

    /**
     * Levels are stored as the strings given, with no parsing or range check.
     */
    public void setcreativelvl(String creativelvl) {
        editor.putString("creativelvl", creativelvl);
        editor.commit();
    }

    public String getcreativelvl() {
        return pref.getString("creativelvl", "");
    }

    public void setstimulatelvl(String stimulatelvl) {
        editor.putString("stimulatelvl", stimulatelvl);
        editor.commit();
    }

    public String getstimulatelvl() {
        return pref.getString("stimulatelvl", "");
    }

    public void setdoinglvl(String doinglvl) {
        editor.putString("doinglvl", doinglvl);
        editor.commit();
    }

    public String getdoinglvl() {
        return pref.getString("doinglvl", "");
    }

    public void setrelaxlvl(String relaxlvl) {
        editor.putString("relaxlvl", relaxlvl);
        editor.commit();
    }

    public String getrelaxlvl() {
        return pref.getString("relaxlvl", "");
    }

}

/*
 * Holds the server base URL, the relative endpoint paths in Url, and key strings such as email,
 * password and token. ApiCollection compares incoming urls against some of the Url paths to decide
 * how a 401 body status is handled.
 */
package com.velnolio.retropack;

public class Constants {

    /**
     * If this is used as a Retrofit base URL, it must end in a slash, so that a path like login
     * resolves to the base followed by that path.
     */
    public static final String BASE_URL = "https://admin.example:93/";
    /**
     * Url is a non-static inner class, but its static final Strings are compile-time constants, so
     * they are read as Constants.Url.LOGIN without any instance.
     */
    public class Url {
        public static final String ON_BOARDING = "onboarding";
        public static final String STIMULATELIST = "stimulate_list";
        public static final String SAVECREATIVELIST = "creatory_list";
        public static final String SAVECREATIVE = "save_creative_ans";

        public static final String USER_DETAIL = "details";
        /**
         * LOGIN, FORGOT_PASS and QP_FULL_COURSEA are matched exactly by Fun_Comman_Get to let a
         * body status of 401 through as success, so renaming one of these values changes that
         * routing.
         */
        public static final String LOGIN = "login";
        public static final String FORGOT_PASS = "forgot_password";
        public static final String REGISTER = "register";
        /**
         * QP_FULL_COURSE and QP_FULL_COURSEA are different paths, and only QP_FULL_COURSEA gets
         * the 401 pass-through.
         */
        public static final String QP_FULL_COURSE = "getDay";
        public static final String QP_FULL_COURSEA = "creative_day";

    }

    /**
     * The keys below live outside Url and are plain strings, so their exact spelling, for example
     * c_password or status_email, is the only link to whatever sends or reads them.
     */
    public static final String ID = "id";
    public static final String MESSAGE = "message";
    public static final String TOKEN = "token";
    public static final String KEY_COMPLATEDAY="dayNo";

    public static final String OPTIONS = "options";
    public static final String DEVICE_TYPE = "device_type";
    public static final String DEVICE_ID = "device_id";
    public static final String CORRECT_ANSWER = "correct_answer";
    public static final String TYPE = "type";
    public static final String IS_ACTIVE = "is_active";
    public static final String EMAIL = "email";
    public static final String PASSWORD = "password";
    public static final String C_PASSWORD = "c_password";
    public static final String FIRST_NAME = "firstname";
    public static final String LAST_NAME = "lastname";
    public static final String CONTACT_NUMBER = "contact_number";
    public static final String EMAIL_STATUS = "status_email";
    public static final String NAME = "name";
    public static final String OBJECT ="object";
    public static final String OBJECT_ARRAY ="object_arr";
    public static final String STATUS ="status";
    public static final String MSG ="msg";
    public static final String DAY_NAME ="day_name";
    public static final String DAY ="day";
    public static final String NO="no";
    public static final String YES="yes";





}

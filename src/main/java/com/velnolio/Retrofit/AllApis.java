/*
 * Holds the server roots and the relative endpoint paths that ApiInterface's annotations refer to.
 * Because they are compile-time constants, they can be used inside Retrofit's @POST and @GET
 * values.
 */
package com.velnolio.Retrofit;

public class AllApis {

    /**
     * Each endpoint path below starts with a slash, so Retrofit resolves it against the host root
     * of the base URL. A path segment added to the base would be dropped rather than prefixed.
     */
    public static final String BASE_URL = "https://backend.example:93/";
    public static final String IMAGE_URL = "http://media.example";


    public static final String SIGNUP = "/signup";
    public static final String LOGIN = "/login";
    public static final String DASHBOARD = "/home_api";
    public static final String LABLIST = "/lab_list";
    public static final String STIMULATELIST = "/stimulate_list";
    public static final String RELAXLIST = "/reflex_list";
    public static final String DOINGLIST = "/doing_list";
    public static final String SAVELABRATING = "/save_lab_ratting";
    public static final String SAVERELAXANS = "/save_reflex_ans";
    public static final String SAVEDOINGANS = "/save_doing_day_ans";
    public static final String SAVESTIMULATEANS = "/save_stimulate_ans";
    public static final String MESSAGELIST = "/message_list";
    public static final String SENDMESSAGE = "/send_message";
    public static final String FORGOTPASS = "/forgot_password";
    public static final String RESET_PASS = "/reset_password";
    public static final String CREATORYUPDATE = "/creatory_update";
    public static final String RELAXNEW = "/relaxNew";
    public static final String SAVENEWRELAX = "/saveNewRelax";
    public static final String DELETEACCOUNT = "/deleteAccount";
    public static final String STEPLIST = "/creative_all_list";

}

/*
 * Declares the backend calls as a Retrofit service: each method maps one AllApis path to a typed
 * Call whose body is parsed into a model class. All methods but getsteps send their arguments as a
 * form-encoded POST body, with one key per @Field name; getsteps is a parameterless GET. Callers
 * get an implementation from a Retrofit instance and must execute or enqueue each returned Call
 * themselves, since invoking the method sends nothing.
 */
package com.velnolio.Retrofit;

import com.velnolio.Model.DashboardResponse;
import com.velnolio.Model.DeleteAccount;
import com.velnolio.Model.DoingList;
import com.velnolio.Model.ForgotPass;
import com.velnolio.Model.LabList;
import com.velnolio.Model.MessageList;
import com.velnolio.Model.RelaxList;
import com.velnolio.Model.RelexNewRes;
import com.velnolio.Model.ResetpassResponse;
import com.velnolio.Model.SaveRating;
import com.velnolio.Model.SaveRelaxAns;
import com.velnolio.Model.SignupResponse;
import com.velnolio.Model.StepList;
import com.velnolio.Model.StimulateList;
import com.velnolio.Model.relaxresponse.Relaxresponse;
import com.velnolio.retropack.ResponceCreativeList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {
    /**
     * Sends the seven sign-up values as form keys. special_offers is an int that Retrofit turns
     * into its decimal text, so 1 is sent as "1". loginuser reuses the same SignupResponse type.
     */
    @FormUrlEncoded
    @POST(AllApis.SIGNUP)
    Call<SignupResponse> signupuser(@Field("firstname") String firstname,
                                    @Field("lastname") String lastname,
                                    @Field("email") String email,
                                    @Field("password") String password,
                                    @Field("device_type") String device_type,
                                    @Field("device_token") String device_token,
                                    @Field("special_offers") int special_offers);

    @FormUrlEncoded
    @POST(AllApis.DELETEACCOUNT)
    Call<DeleteAccount> deleteacc(@Field("user_id") String user_id);
    /**
     * type and level are ints sent as decimal text. The reply is parsed into Relaxresponse, a
     * different model from the RelaxList that getrelaxlist returns.
     */
    @FormUrlEncoded
    @POST(AllApis.RELAXNEW)
    Call<Relaxresponse> getnewrelax(@Field("type") int type,
                                    @Field("level") int level);

    @FormUrlEncoded
    @POST(AllApis.LOGIN)
    Call<SignupResponse> loginuser(@Field("email") String email,
                                    @Field("password") String password);

    @FormUrlEncoded
    @POST(AllApis.FORGOTPASS)
    Call<ForgotPass> forgotpass(@Field("email") String email);

    @FormUrlEncoded
    @POST(AllApis.RESET_PASS)
    Call<ResetpassResponse> resetpass(@Field("user_id") String user_id,
                                      @Field("old_pass") String old_pass,
                                      @Field("new_pass") String new_pass);

    @FormUrlEncoded
    @POST(AllApis.DASHBOARD)
    Call<DashboardResponse> homeuser(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST(AllApis.LABLIST)
    Call<LabList> getlablist(@Field("user_id") String user_id);

    /**
     * Three save endpoints share the SaveRelaxAns reply type. day_id is an int here but a String
     * in getdoingans, and the stimulate variant keys its answer by level_id instead.
     */
    @FormUrlEncoded
    @POST(AllApis.SAVERELAXANS)
    Call<SaveRelaxAns> getrelaxans(@Field("day_id") int day_id,
                                   @Field("user_id") String user_id,
                                   @Field("ans") String ans);

    @FormUrlEncoded
    @POST(AllApis.SAVESTIMULATEANS)
    Call<SaveRelaxAns> getstimulateans(@Field("level_id") String level_id,
                                       @Field("user_id") String user_id,
                                       @Field("ans") String ans);

    @FormUrlEncoded
    @POST(AllApis.SAVEDOINGANS)
    Call<SaveRelaxAns> getdoingans(@Field("day_id") String day_id,
                                       @Field("user_id") String user_id,
                                       @Field("ans") String ans);


    /**
     * Posts to the newer relax save path and returns RelexNewRes rather than SaveRelaxAns, so the
     * two relax saves give callers different models.
     */
    @FormUrlEncoded
    @POST(AllApis.SAVENEWRELAX)
    Call<RelexNewRes> saverelaxans(@Field("day_id") int day_id,
                                  @Field("user_id") String user_id,
                                  @Field("ans") String ans);

    @FormUrlEncoded
    @POST(AllApis.SAVELABRATING)
    Call<SaveRating> saverating(@Field("user_id") String user_id,
                                @Field("ques_id") String ques_id,
                                @Field("ans") String ans);

    @FormUrlEncoded
    @POST(AllApis.STIMULATELIST)
    Call<StimulateList> getstimulatelist(@Field("level_id") String level_id);

    @FormUrlEncoded
    @POST(AllApis.RELAXLIST)
    Call<RelaxList> getrelaxlist(@Field("level_id") String level_id);

    @FormUrlEncoded
    @POST(AllApis.DOINGLIST)
    Call<DoingList> getdoinglist(@Field("level_id") String level_id);
    @FormUrlEncoded
    @POST(AllApis.MESSAGELIST)
    Call<MessageList> getmsglist(@Field("user_id") String user_id);

    /**
     * The message form key takes its value from the msg parameter. The reply uses the same
     * MessageList type as getmsglist.
     */
    @FormUrlEncoded
    @POST(AllApis.SENDMESSAGE)
    Call<MessageList> sendmsg(@Field("user_id") String user_id,
                              @Field("message") String msg);

    @FormUrlEncoded
    @POST(AllApis.CREATORYUPDATE)
    Call<ResponceCreativeList> updatecreatory(@Field("user_id") String user_id,
                                              @Field("creatory_id") String creatory_id,
                                              @Field("update_ans") String update_ans);

    @GET(AllApis.STEPLIST)
    Call<StepList> getsteps();


}

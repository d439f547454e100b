/*
 * Retrofit endpoint declarations: a fixed onboarding GET plus generic calls whose @Url argument
 * supplies the path at call time. The POST variants send any RequestBody, including a
 * MultipartBody, and decode into different response types.
 */
package com.velnolio.retropack;

import com.velnolio.Model.ServerResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiInterface {

    @GET("onboarding")
    Call<ServerResponse> getOnBoard();



    @POST
    Call<ResponceCreativeList> Server_Commann(@Url String url, @Body RequestBody body);

    @POST
    Call<RetNextClass> Server_Comman(@Url String url, @Body RequestBody body);

    @GET
    Call<ServerResponse> Server_Comman_Get(@Url String url);


}

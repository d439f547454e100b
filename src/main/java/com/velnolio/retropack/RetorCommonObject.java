/*
 * Carries a Retrofit ServerResponse from ApiCollection to ApiResponse.onSuccess. ApiCollection
 * uses only the one-argument constructor, which leaves url null, so getUrl returns null for those
 * results.
 */
package com.velnolio.retropack;

import com.velnolio.Model.ServerResponse;

import retrofit2.Response;

public class RetorCommonObject {

    Response<ServerResponse> response;
    String url;


    public RetorCommonObject(String url,Response<ServerResponse> response) {
        this.url = url;
        this.response = response;
    }

    public RetorCommonObject(Response<ServerResponse> response) {
        this.response = response;
    }

    String methodname;

    public Response<ServerResponse> getResponse() {
        return response;
    }

    public String getUrl() {
        return url;
    }
}

package com.velnolio.retropack;

import com.velnolio.Retrofit.ApiClient;

import retrofit2.Retrofit;

/**
 * Retrofit for the admin host, set up as ApiClient's. The system property "velnolio.admin.url"
 * points it at another server (the stub server of stubs/ on this machine); Constants.BASE_URL is
 * the default.
 */
public class RetrofitClient {

    public static final String BASE_URL_PROPERTY = "velnolio.admin.url";

    public static Retrofit getClient() {
        return ApiClient.getApiClient().newBuilder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, Constants.BASE_URL))
                .build();
    }

    public static ApiInterface getAPIService() {
        return getClient().create(ApiInterface.class);
    }
}

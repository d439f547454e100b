package com.velnolio.retropack;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the admin host. The system property "velnolio.admin.url" points it at another
 * server (the stub server of stubs/ on this machine); Constants.BASE_URL is the default.
 */
public class RetrofitClient {

    public static final String BASE_URL_PROPERTY = "velnolio.admin.url";

    public static Retrofit getClient() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, Constants.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(handler::post)
                .build();
    }

    public static ApiInterface getAPIService() {
        return getClient().create(ApiInterface.class);
    }
}

package com.velnolio.Retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the backend host. The system property "velnolio.backend.url" points it at another
 * server (the stub server of stubs/ on this machine); AllApis.BASE_URL is the default.
 */
public class ApiClient {

    public static final String BASE_URL_PROPERTY = "velnolio.backend.url";

    public static Retrofit getApiClient() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, AllApis.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(handler::post)
                .build();
    }
}

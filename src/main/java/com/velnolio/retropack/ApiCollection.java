/*
 * Runs the app's two generic Retrofit calls asynchronously and routes the outcome to an
 * ApiResponse. Fun_Comman_Get sends a GET to a relative url and wraps a non-null ServerResponse in
 * a RetorCommonObject for onSuccess. A body status of 401 counts as success only for the login,
 * forgot-password and creative_day paths. Fun_Comman posts a multipart body, shows the first
 * entry's answer in a Toast on success, and sends failures to onFaliure.
 */
package com.velnolio.retropack;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.velnolio.Model.ServerResponse;
import com.velnolio.R;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCollection {

    public static void Fun_Comman_Get(final ApiResponse apiResponse, final String url, final Activity context) {

        // Because the method uses @Url, Retrofit resolves a relative path against the client's
        // base URL, so callers pass a path such as Constants.Url.LOGIN.
        Call<ServerResponse> call = RetrofitClient.getAPIService().Server_Comman_Get(url);

        call.enqueue(new Callback<ServerResponse>() {
            @Override
            public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
                // Retrofit gives a null body for a non-2xx HTTP code or an empty payload, and both
                // cases map to the generic something_wrong message.
                if (response.body() != null) {
                    Log.e("========:@@","body");
                    // This status is the server's field inside the JSON body, not the HTTP code,
                    // which was already successful to get a body here.
                    if (response.body().getStatus() == 401) {
                        Log.e("========:@@","401");
                        // these endpoints pass a 401 status on to the caller as a normal result
                        if (url.equals(Constants.Url.LOGIN) || url.equals(Constants.Url.FORGOT_PASS)||url.equals(Constants.Url.QP_FULL_COURSEA)) {
                            RetorCommonObject retorCommonObject = new RetorCommonObject(response);
                            apiResponse.onSuccess(retorCommonObject);
                        } else {
                            // Other endpoints get the HTTP reason phrase, for example "OK" for a
                            // 200 reply, not any message from the body.
                            apiResponse.onFaliure(response.message());
                        }
                    } else {
                        Log.e("========:@@","else");
                        RetorCommonObject retorCommonObject = new RetorCommonObject(response);
                        apiResponse.onSuccess(retorCommonObject);
                    }
                } else {
                    Log.e("========:@@","out of body");
                    apiResponse.onFaliure(context.getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<ServerResponse> call, Throwable t) {
                Log.e("========:@@","onFailure");
                apiResponse.onFaliure(context.getString(R.string.something_wrong));

            }
        });
    }

    public static void Fun_Comman(final ApiResponse apiResponse, final String url, final MultipartBody body, final Activity context) {

        Call<RetNextClass> call = RetrofitClient.getAPIService().Server_Comman(url, body);
        call.enqueue(new Callback<RetNextClass>() {
            @Override
            public void onResponse(Call<RetNextClass> call, Response<RetNextClass> response) {

                // With Retrofit's default Android executor, callbacks run on the main thread, so
                // the Toast can be shown directly.
                RetNextClass rnc = response.body();
                if(rnc != null){
                    Toast.makeText(context, rnc.getBody().get(0).getAnswer(), Toast.LENGTH_SHORT).show();
                } else {
                    apiResponse.onFaliure(context.getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<RetNextClass> call, Throwable t) {
                apiResponse.onFaliure(context.getString(R.string.something_wrong));
            }
        });
    }

}

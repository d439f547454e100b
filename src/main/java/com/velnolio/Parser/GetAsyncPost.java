package com.velnolio.Parser;

import android.content.Context;
import android.os.AsyncTask;

import com.velnolio.Retrofit.AllApis;
import com.velnolio.Retrofit.ApiClient;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a form to a path of the backend host and hands the response to getValueParse on the main
 * thread; retry is called when the request fails.
 */
public class GetAsyncPost extends AsyncTask<Void, Void, Response> {

    private final String url;
    private final FormBody formBody;

    public GetAsyncPost(Context context, String path, FormBody formBody, String message) {
        String base = System.getProperty(ApiClient.BASE_URL_PROPERTY, AllApis.BASE_URL);
        this.url = base.replaceAll("/+$", "") + path;
        this.formBody = formBody;
    }

    @Override
    protected Response doInBackground(Void... voids) {
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(url).post(formBody).build()).execute();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Response response) {
        if (response == null) {
            retry();
        } else {
            getValueParse(response);
        }
    }

    public void getValueParse(Response response) {
    }

    public void retry() {
    }
}

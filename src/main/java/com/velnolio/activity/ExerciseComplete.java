/*
 * Shows the completed step and, when Continue is pressed, saves the user's answer for that step to
 * the server. onCreate reads the step number from the saved creative level and the answer from the
 * intent, and stores the step under the "dayNo" preference. The click handler logs an analytics
 * event and then runs myApimethod. That method posts day id, user id and answer as a multipart
 * form and shows a progress HUD until the callback closes it. On a success message it opens
 * Dashboard and clears the task; any other outcome shows a toast.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolio.R;
import com.velnolio.helper.SessionManager;
import com.velnolio.progressHud.ProgressHUD;
import com.velnolio.retropack.ApiInterface;
import com.velnolio.retropack.RetNextClass;
import com.velnolio.retropack.RetrofitClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExerciseComplete extends BaseActivity {

    @BindView(R.id.h_toolbar)
    Toolbar toolbar;
    @BindView(R.id.day)
    TextView day;
    Context context;
    SessionManager savepref;
    public ProgressHUD progressHUD;
    /**
     * dayNo and answer stay empty strings, and are sent that way, when the launching intent has no
     * "day" extra.
     */
    String level = "",audio = "",question ="",dayNo = "",answer = "";
    Integer userid = 0;
    int count = 0;
    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_complete);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        savepref = new SessionManager(this);
        userid = savepref.getuserId();
        context = this;
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        // The step number comes from the saved creative level, not from the extra, while the
        // answer comes from the "ans" extra.
        if (getIntent().hasExtra("day")){
            dayNo = savepref.getcreativelvl();
            day.setText("Step "+dayNo);
            answer = getIntent().getStringExtra("ans");

        }

        // Written on every launch, including when dayNo is still empty.
        SessionManager.setSharedPreference(context,"dayNo",dayNo);

        // The guard reads back the "dayNo" key; when it holds text, count is the creative level
        // parsed as an int, so "3" gives 3 and non-numeric text makes parseInt throw
        // NumberFormatException.
        if (SessionManager.getSharedPreferences(MyApp.getContext(),"dayNo")!=null&&!SessionManager.getSharedPreferences(MyApp.getContext(),"dayNo").isEmpty()){
            count = Integer.parseInt(savepref.getcreativelvl());
        }

    }

    @OnClick(R.id.btn_continue)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                trackEvent("Button Confirm Path");
                myApimethod();
                break;
        }
    }
    /**
     * Handles a HUD that is still null or already dismissed, so every callback branch can call it.
     */
    private void Dialog_close() {
        if (progressHUD != null) {
            if (progressHUD.isShowing()) {
                progressHUD.dismiss();
            }
        }
    }
    public void myApimethod() {

        // Recomputes count the same way as onCreate, immediately before each request.
        if (SessionManager.getSharedPreferences(MyApp.getContext(),"dayNo")!=null&&!SessionManager.getSharedPreferences(MyApp.getContext(),"dayNo").isEmpty()){
            count = Integer.parseInt(savepref.getcreativelvl());
        }


        progressHUD = ProgressHUD.show(context, true, false, null);
        MultipartBody requestBody;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Every part is a plain text field; the Integer user id becomes text by concatenation, so
        // 12 is sent as "12".
        builder.addFormDataPart("day_id", dayNo);
        builder.addFormDataPart("user_id", userid + "");
        builder.addFormDataPart("ans", answer);
        Log.e("jkdhjdhsfjdhsg",dayNo+" "+userid+" "+answer);
        requestBody = builder.build();
        ApiInterface myapi = RetrofitClient.getClient().create(ApiInterface.class);
        Call<RetNextClass> call = myapi.Server_Comman("save_creative_ans", requestBody);
        // enqueue runs the request in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so they can show toasts and start activities.
        call.enqueue(new Callback<RetNextClass>() {
            @Override
            public void onResponse(Call<RetNextClass> call, Response<RetNextClass> response) {
                    // error responses carry no parsed body
                    if (response.body() == null) {
                        Dialog_close();
                        Toast.makeText(ExerciseComplete.this, "Somethng Went wrong", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Log.e("myrespoooooii",response.body().getMessage());
                    Dialog_close();

                    // Success depends on this exact message text; any other message, even in a
                    // successful HTTP response, shows the error toast.
                    if (response.body().getMessage().equals("Save Successfully.")) {
                        startActivity(new Intent(context, Dashboard.class));
                        // finishAffinity ends this activity and those beneath it in the task, so
                        // Dashboard is left alone and Back does not return here.
                        finishAffinity();
                    } else {
                        Toast.makeText(ExerciseComplete.this, "Somethng Went wrong", Toast.LENGTH_SHORT).show();
                    }

            }

            @Override
            public void onFailure(Call<RetNextClass> call, Throwable t) {
                Dialog_close();
                Toast.makeText(ExerciseComplete.this, "Somethng Went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void trackEvent(String eventName) {
        Bundle bundle = new Bundle();
        // The item id is the event name with "Id" in front; "Button Confirm Path" is logged with
        // id "IdButton Confirm Path".
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Id" + eventName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}

/*
 * Shows the step list fetched from the server in a vertical list. onCreate inflates the layout and
 * keeps the RecyclerView and a LinearLayoutManager, then calls getsteps, which shows a progress
 * HUD and enqueues the request. The callback attaches the adapter on success or shows a toast
 * otherwise, and each outcome ends in Dialog_close so the HUD is taken down. onResume reports the
 * screen to analytics each time the activity comes to the foreground.
 */
package com.velnolio.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.velnolio.Model.StepBody;
import com.velnolio.Model.StepList;
import com.velnolio.R;
import com.velnolio.Retrofit.ApiClient;
import com.velnolio.Retrofit.ApiInterface;
import com.velnolio.adapter.Profile_stepadapter;
import com.velnolio.progressHud.ProgressHUD;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileSteps extends AppCompatActivity {

    private RecyclerView rv_steps;
    Profile_stepadapter adapter;
    LinearLayoutManager manager;

    public ProgressHUD progressHUD;
    /**
     * Starts empty so the field is not null before the response arrives; getsteps replaces it with
     * the server's list rather than filling it.
     */
    List<StepBody> stepBodyArrayList = new ArrayList<>();

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_steps);
        rv_steps = findViewById(R.id.rv_steps);
        // The manager is created here but only attached to rv_steps once a successful response
        // arrives.
        manager = new LinearLayoutManager(this);
        getsteps();
    }

    @Override
    protected void onResume() {

        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "CreativePathStepsList Screen Android",getClass().getSimpleName());
    }

    private void getsteps(){
        progressHUD = ProgressHUD.show(ProfileSteps.this, true, false, null);
        Call<StepList> call = ApiClient.getApiClient().create(ApiInterface.class).getsteps();
        call.enqueue(new Callback<StepList>() {
            @Override
            public void onResponse(Call<StepList> call, Response<StepList> response) {
                // Only a non-null body whose success code equals 200 takes this branch; a body
                // with any other code shows the error toast.
                if(response.body() != null && response.body().getSuccess().equals(200)){
                    stepBodyArrayList=response.body().getBody();
                    adapter = new Profile_stepadapter(getApplicationContext(),stepBodyArrayList);
                    rv_steps.setLayoutManager(manager);
                    rv_steps.setAdapter(adapter);
                    Dialog_close();
                }else{
                    Toast.makeText(ProfileSteps.this, "Some Error Occured", Toast.LENGTH_SHORT).show();
                    Dialog_close();
                }
            }

            @Override
            public void onFailure(Call<StepList> call, Throwable t) {
                Toast.makeText(ProfileSteps.this, t.toString(), Toast.LENGTH_SHORT).show();
                Dialog_close();
            }
        });
    }

    /**
     * The null check covers a call before getsteps has created the HUD, and the isShowing check
     * avoids dismissing a HUD that is already gone.
     */
    private void Dialog_close() {
        if (progressHUD != null) {
            if (progressHUD.isShowing())
                progressHUD.dismiss();
        }
    }

}

/*
 * Asks the user two feedback questions through tappable option buttons and sends the pair of
 * answers to the server. onCreate binds the views and toolbar, then init_view builds one button
 * per string in a resource array. The boolean flag picks that array and records which question is
 * showing. Tapping a first-round button stores its text, then one second later clears the buttons,
 * flips flag and rebuilds with the second array. An accepted second-round answer is joined with
 * the first and sent by one of three save methods, chosen by which extra the launching intent
 * carries, and a 200 success opens Dashboard.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolio.Model.RelexNewRes;
import com.velnolio.R;
import com.velnolio.Retrofit.ApiClient;
import com.velnolio.Retrofit.ApiInterface;
import com.velnolio.helper.SessionManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.h_toolbar)
    Toolbar toolbar;


    @BindView(R.id.lay_feedback)
    LinearLayout lay_feedback;
    /**
     * True while the first question is showing; set to false once, just before init_view rebuilds
     * the buttons for the second question.
     */
    Boolean flag = true;
    Context context;
    String[] array_feedback;
    SessionManager savepref;
    /**
     * Relax level from the launching intent; it stays 0 when the "relaxLevel" extra is absent, and
     * saveans sends it as text.
     */
    int levelRelex;
    private FirebaseAnalytics mFirebaseAnalytics;

    private TextView tv_feedbackquestion;

    /**
     * Text of the most recently tapped button; in the second round this is the answer checked
     * against the accepted values.
     */
    String feedback1 = "";
    /**
     * Text of the first-round answer, kept so it can be joined with the second.
     */
    String feedback2 = "";
    /**
     * First and second answers joined by a comma: a first answer "X" and a second "Easy" give
     * "X,Easy". savestimulateans and savedoingans send it.
     */
    String feed = "";
    /**
     * Loop counter for init_view, kept as a field; the click listeners read the button text, not
     * this index.
     */
    int i;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        context = this;
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        savepref = new SessionManager(this);
        init_view();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics instance is created here and not in onCreate, so trackEvent depends on
        // onResume having run before any option button is tapped.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Feedback Screen Android", this.getClass().getSimpleName());
    }

    /**
     * Called from onCreate and again after the first answer. Each call reads flag to pick the
     * feedback1 or feedback2 array and appends one inflated button per entry to lay_feedback, so
     * the caller must clear the layout first or buttons pile up.
     */
    private void init_view() {
        if (getIntent().hasExtra("relaxLevel")){
            levelRelex = getIntent().getIntExtra("relaxLevel",0);
        }
        tv_feedbackquestion = findViewById(R.id.tv_feedbackquestion);
        // flag is true on the first call, so the first question's options come from the feedback1
        // array.
        if (flag) {
            array_feedback = getResources().getStringArray(R.array.feedback1);
        } else {
            array_feedback = getResources().getStringArray(R.array.feedback2);
        }

        for (i = 0; i < array_feedback.length; i++) {
            // Inflated without attaching so the item gets the container's layout params, and it is
            // added at the end of the loop once its text, listener and animation are set.
            View view = getLayoutInflater().inflate(R.layout.item_chat_options, lay_feedback, false);
            final Button btn = view.findViewById(R.id.btn_option);
            btn.setText(array_feedback[i]);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    trackEvent("Button Feedback");
                    // Colours only the tapped button to mark the choice; the other buttons keep
                    // their look.
                    btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_round_colored));

                    feedback1 = btn.getText().toString();
                    Log.e("secondfhgh", feedback1);
                    // First answer: remember it and show the second question after a short delay
                    if (flag) {
                        feedback2 = btn.getText().toString();
                        Log.e("firstval", feedback2);
                        Log.e("jhjghjghjjk", feedback2);
                        // The one-second delay keeps the coloured choice visible before the list
                        // is cleared; the Handler runs the rebuild on the thread that handled the
                        // click.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                lay_feedback.removeAllViews();
                                // flag must be false before init_view runs, or the rebuild would
                                // load the first array again.
                                flag = false;
                                init_view();
                                // Replaces the question text once the second set of buttons is in
                                // place.
                                tv_feedbackquestion.setText(getResources().getString(R.string.how_challenging));
                            }
                        }, 1000);
                    } else if  (feedback1.equals("Very") || feedback1.equals("Average") || feedback1.equals("Easy")) {
                        // Reached only in the second round, and only for the texts "Very",
                        // "Average" or "Easy"; a second-round button with any other text just
                        // changes colour and logs.
                        feed = feedback2 + "," + feedback1;

                        Log.e("yhyjujujuy", feed);

                        // Extras are checked in a fixed order, so an intent carrying several uses
                        // the first match: stimulate, then doing, then temple, decent and beach,
                        // which pass 0, 1 and 2 to saveans. With none of them, nothing is sent.
                        if (getIntent().hasExtra("stimulate")) {
                            savestimulateans();
                        }  else if (getIntent().hasExtra("doing")) {
                            savedoingans();
                        } else if (getIntent().hasExtra("temple")) {
                            Toast.makeText(FeedbackActivity.this,"temple",Toast.LENGTH_SHORT).show();
                            saveans(0);
                        } else  if (getIntent().hasExtra("decent")){
                            Toast.makeText(FeedbackActivity.this,"decent",Toast.LENGTH_SHORT).show();
                            saveans(1);
                        } else  if (getIntent().hasExtra("beach")){
                            Toast.makeText(FeedbackActivity.this,"beach",Toast.LENGTH_SHORT).show();
                            saveans(2);
                        }


                    }
                }
            });
            Log.e("========: ", "hiiiii");
            Animation animation;
            // Each button runs its own slide_right animation as it is added, so the buttons of
            // both rounds slide in.
            animation = AnimationUtils.loadAnimation(context, R.anim.slide_right);
            btn.startAnimation(animation);


            lay_feedback.addView(view);
        }
    }

    /**
     * Posts the scene index, the user id and levelRelex as text. On a 200 success it opens
     * Dashboard, and finishAffinity closes this activity and those below it in the task. Otherwise
     * a toast shows an error and the screen stays. The parameter i hides the field of the same
     * name.
     */
    private void saveans(int i) {
        Integer userid = savepref.getuserId();
        ApiInterface apiService =
                ApiClient.getApiClient().create(ApiInterface.class);
        Log.e("jksadhjasgdjgshj", feed);
        // Numbers become strings by concatenation with an empty string, so a null user id is sent
        // as "null".
        Call<RelexNewRes> call = apiService.saverelaxans(i, "" + userid,""+levelRelex);
        call.enqueue(new Callback<RelexNewRes>() {
            @Override
            public void onResponse(Call<RelexNewRes> call, Response<RelexNewRes> response) {
                // getSuccess() is compared to 200 with equals, so a boxed Integer 200 counts and
                // any other value, or no body after an HTTP error status, shows the error toast.
                if (response.body() != null && response.body().getSuccess().equals(200)) {
                    startActivity(new Intent(context, Dashboard.class));
                    finishAffinity();
                } else {
                    Toast.makeText(FeedbackActivity.this, "Error Occured...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RelexNewRes> call, Throwable t) {
                // Network or conversion failures show the exception's text in a toast and leave
                // the screen open.
                Toast.makeText(FeedbackActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the stored stimulate level, the user id and the joined answers in feed; the response
     * is handled as in saveans.
     */
    private void savestimulateans() {
        String mylvl = savepref.getstimulatelvl();
        Integer userid = savepref.getuserId();
        ApiInterface apiService =
                ApiClient.getApiClient().create(ApiInterface.class);
        Log.e("jksadhjasgdjgshj", feed);
        Call<com.velnolio.Model.SaveRelaxAns> call = apiService.getstimulateans(mylvl, "" + userid, feed);
        call.enqueue(new Callback<com.velnolio.Model.SaveRelaxAns>() {
            @Override
            public void onResponse(Call<com.velnolio.Model.SaveRelaxAns> call, Response<com.velnolio.Model.SaveRelaxAns> response) {
                if (response.body() != null && response.body().getSuccess().equals(200)) {
                    startActivity(new Intent(context, Dashboard.class));
                    finishAffinity();
                } else {
                    Toast.makeText(FeedbackActivity.this, "Error Occured...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<com.velnolio.Model.SaveRelaxAns> call, Throwable t) {
                Toast.makeText(FeedbackActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as savestimulateans, but with the stored doing level and the getdoingans call.
     */
    private void savedoingans() {
        String mylvl = savepref.getdoinglvl();
        Integer userid = savepref.getuserId();
        ApiInterface apiService =
                ApiClient.getApiClient().create(ApiInterface.class);
        Log.e("jksadhjasgdjgshj", feed+mylvl+userid);
        Call<com.velnolio.Model.SaveRelaxAns> call = apiService.getdoingans("" + mylvl, "" + userid, feed);
        call.enqueue(new Callback<com.velnolio.Model.SaveRelaxAns>() {
            @Override
            public void onResponse(Call<com.velnolio.Model.SaveRelaxAns> call, Response<com.velnolio.Model.SaveRelaxAns> response) {
                if (response.body() != null && response.body().getSuccess().equals(200)) {
                    startActivity(new Intent(context, Dashboard.class));
                    finishAffinity();
                } else {
                    Toast.makeText(FeedbackActivity.this, "Error Occured...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<com.velnolio.Model.SaveRelaxAns> call, Throwable t) {
                Toast.makeText(FeedbackActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Logs a select-content analytics event whose item id is the name with "Id" in front, so
     * "Button Feedback" becomes "IdButton Feedback". mFirebaseAnalytics must already be set by
     * onResume.
     */
    public void trackEvent(String name) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "Id" + name);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, name);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }
}

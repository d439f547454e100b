/*
 * Shows one lab's title, description and feedback question from the launching intent, with five
 * buttons for a rating from 1 to 5. If the intent already carries a rating, getrating marks that
 * button with a tick and the others with a cross, blanks their labels and makes all five
 * unclickable. Otherwise a tap applies the same marking, logs a Firebase event and calls
 * saverating, which sends the user id, lab id and rating. On success code 200, Dashboard starts
 * two seconds later as a fresh task; onDestroy drops that pending start if this screen goes first.
 */
package com.velnolio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velnolio.Model.SaveRating;
import com.velnolio.R;
import com.velnolio.Retrofit.ApiClient;
import com.velnolio.Retrofit.ApiInterface;
import com.velnolio.helper.SessionManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Lab_inner extends AppCompatActivity implements View.OnClickListener {
    private TextView btn1;
    private TextView btn2;
    private TextView btn3;
    private TextView btn4;
    private TextView btn5;
    /**
     * Becomes true once the delayed start is posted; onDestroy checks it because handler stays
     * null until then.
     */
    Boolean ishandler=false;
    Handler handler;
    SessionManager savepref;
    /**
     * Lab id from the "id" extra; it is 0 when the extra is absent, and it is sent to the server
     * unchanged.
     */
    int id=0;

    private TextView tv_title;
    private TextView tv_desc;
    private TextView tv_question;
    /**
     * Assigned in onResume rather than onCreate, so trackEvent depends on onResume having run
     * before any button tap.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_inner);
        initview();
    }
    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "LabDetail Screen Android", this.getClass().getSimpleName());
    }
    private void initview(){
        savepref=new SessionManager(this);
        tv_title=findViewById(R.id.tv_title);
        tv_desc=findViewById(R.id.tv_desc);
        tv_question=findViewById(R.id.feedbackquestion);
        btn1=findViewById(R.id.btn1);
        btn2=findViewById(R.id.btn2);
        btn3=findViewById(R.id.btn3);
        btn4=findViewById(R.id.btn4);
        btn5=findViewById(R.id.btn5);

        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        // A missing string extra comes back null, and setText shows null as empty text.
        Intent intent=getIntent();
        tv_title.setText(intent.getStringExtra("title"));
        tv_desc.setText(intent.getStringExtra("desc"));
        tv_question.setText(intent.getStringExtra("question"));
        id=intent.getIntExtra("id",0);

        // Runs after the listeners are set because setOnClickListener makes a view clickable; for
        // an already rated lab, setClickable(false) has to come later to win.
        getrating();

    }
    @Override
    public void onClick(View view) {

        // Logged before the switch, so all five buttons record the same event whatever rating they
        // stand for.
        trackEvent("Button Rate Labs");

        // Each case gives the tapped button the tick background and the other four the cross
        // background, blanks all five labels, then sends that button's number, 1 to 5, as the
        // rating.
        switch (view.getId()){
            case R.id.btn1:
                btn1.setBackground(getResources().getDrawable(R.drawable.rating_tick));
                btn2.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn3.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn4.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn5.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn1.setText("");
                btn2.setText("");
                btn3.setText("");
                btn4.setText("");
                btn5.setText("");
                 // The rating travels as text; the reply is handled in saverating's callback.
                 saverating("1");

                break;
            case R.id.btn2:
                btn1.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn2.setBackground(getResources().getDrawable(R.drawable.rating_tick));
                btn3.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn4.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn5.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn1.setText("");
                btn2.setText("");
                btn3.setText("");
                btn4.setText("");
                btn5.setText("");
                saverating("2");
                break;
            case R.id.btn3:
                btn1.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn2.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn3.setBackground(getResources().getDrawable(R.drawable.rating_tick));
                btn4.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn5.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn1.setText("");
                btn2.setText("");
                btn3.setText("");
                btn4.setText("");
                btn5.setText("");
                saverating("3");
                break;
            case R.id.btn4:
                btn1.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn2.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn3.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn4.setBackground(getResources().getDrawable(R.drawable.rating_tick));
                btn5.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn1.setText("");
                btn2.setText("");
                btn3.setText("");
                btn4.setText("");
                btn5.setText("");
                saverating("4");
                break;
            // Same pattern as the first case, with the tick on the fifth button and "5" sent.
            case R.id.btn5:
                btn1.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn2.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn3.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn4.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                btn5.setBackground(getResources().getDrawable(R.drawable.rating_tick));
                btn1.setText("");
                btn2.setText("");
                btn3.setText("");
                btn4.setText("");
                btn5.setText("");
                saverating("5");
                break;

        }
    }
    /**
     * Logs a select_content event with item_name and content_type set to the title and item_id set
     * to "Id" plus the title; for "Button Rate Labs" the id is "IdButton Rate Labs".
     */
    public void trackEvent(String title) {
        Bundle params = new Bundle();
        params.putString("item_id", "Id" + title);
        params.putString("item_name", title);
        params.putString("content_type", title);
        mFirebaseAnalytics.logEvent("select_content", params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a pending delayed start would still open Dashboard after the screen is
        // gone; passing null removes every callback and message on the handler.
        if(ishandler){
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Reads the "rating" extra. A missing or empty value, or any value other than "1" to "5",
     * leaves all buttons in their layout state and clickable.
     */
    private void getrating(){
        Intent intent=getIntent();
        if(intent.hasExtra("rating")){
            if(!intent.getStringExtra("rating").equalsIgnoreCase("")){
                // Each branch marks the stored rating as onClick does and also makes all five
                // buttons unclickable. For "3", btn3 gets the tick and btn1, btn2, btn4 and btn5
                // get crosses.
                if(intent.getStringExtra("rating").equalsIgnoreCase("1")){

                    btn1.setBackground(getResources().getDrawable(R.drawable.rating_tick));
                    btn2.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn3.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn4.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn5.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn1.setText("");
                    btn2.setText("");
                    btn3.setText("");
                    btn4.setText("");
                    btn5.setText("");
                    // Unclickable buttons never reach onClick, so no save request or analytics
                    // event comes from this screen.
                    btn1.setClickable(false);
                    btn2.setClickable(false);
                    btn3.setClickable(false);
                    btn4.setClickable(false);
                    btn5.setClickable(false);

                }
                else  if(intent.getStringExtra("rating").equalsIgnoreCase("2")){
                    btn1.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn2.setBackground(getResources().getDrawable(R.drawable.rating_tick));
                    btn3.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn4.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn5.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn1.setText("");
                    btn2.setText("");
                    btn3.setText("");
                    btn4.setText("");
                    btn5.setText("");
                    btn1.setClickable(false);
                    btn2.setClickable(false);
                    btn3.setClickable(false);
                    btn4.setClickable(false);
                    btn5.setClickable(false);

                }
                else  if(intent.getStringExtra("rating").equalsIgnoreCase("3")){
                    btn1.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn2.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn3.setBackground(getResources().getDrawable(R.drawable.rating_tick));
                    btn4.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn5.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn1.setText("");
                    btn2.setText("");
                    btn3.setText("");
                    btn4.setText("");
                    btn5.setText("");
                    btn1.setClickable(false);
                    btn2.setClickable(false);
                    btn3.setClickable(false);
                    btn4.setClickable(false);
                    btn5.setClickable(false);

                }
                else  if(intent.getStringExtra("rating").equalsIgnoreCase("4")){
                    btn1.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn2.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn3.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn4.setBackground(getResources().getDrawable(R.drawable.rating_tick));
                    btn5.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn1.setText("");
                    btn2.setText("");
                    btn3.setText("");
                    btn4.setText("");
                    btn5.setText("");
                    btn1.setClickable(false);
                    btn2.setClickable(false);
                    btn3.setClickable(false);
                    btn4.setClickable(false);
                    btn5.setClickable(false);

                }
                else  if(intent.getStringExtra("rating").equalsIgnoreCase("5")){
                    btn1.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn2.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn3.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn4.setBackground(getResources().getDrawable(R.drawable.rating_cross));
                    btn5.setBackground(getResources().getDrawable(R.drawable.rating_tick));
                    btn1.setText("");
                    btn2.setText("");
                    btn3.setText("");
                    btn4.setText("");
                    btn5.setText("");
                    btn1.setClickable(false);
                    btn2.setClickable(false);
                    btn3.setClickable(false);
                    btn4.setClickable(false);
                    btn5.setClickable(false);
                }
            }
        }

    }
    /**
     * The user id and lab id are sent as strings along with the rating. For example, user 12, lab
     * 7 and a tap on the fourth button send "12", "7" and "4".
     */
    private void saverating(String rating){
        Call<SaveRating> call=ApiClient.getApiClient()
                .create(ApiInterface.class)
                .saverating(savepref.getuserId()+"",id+"",rating);
        call.enqueue(new Callback<SaveRating>() {
            @Override
            public void onResponse(Call<SaveRating> call, Response<SaveRating> response) {
               SaveRating saveRating=response.body();
               // Only a success code of 200 counts as saved. Any other code, or no body after an
               // HTTP error status, shows a generic toast and stays on this screen.
               if(saveRating!=null && saveRating.getSuccess().equals(200)){
                   Toast.makeText(Lab_inner.this,"Rating Saved Succesfully...",Toast.LENGTH_SHORT).show();

                   // A Handler built with no argument uses the current thread's looper, which here
                   // is the main thread where Retrofit delivers the callback on Android.
                   handler=new Handler();
                   ishandler=true;
                   // Dashboard opens 2000 ms after the reply; during that wait the success toast
                   // is on screen.
                   handler.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                           Intent intent=new Intent(Lab_inner.this, Dashboard.class);
                           // NEW_TASK together with CLEAR_TASK ends every activity in the task,
                           // this one included, so Dashboard becomes the only screen and back does
                           // not return here.
                           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                           startActivity(intent);
                       }
                   },2000);

               }
               else{
                   Toast.makeText(Lab_inner.this,"Error Occured",Toast.LENGTH_SHORT).show();
               }

            }

            @Override
            public void onFailure(Call<SaveRating> call, Throwable t) {
             // A network or conversion failure shows the exception text; the screen stays, and
             // another tap sends a new request.
             Toast.makeText(Lab_inner.this,t.toString(),Toast.LENGTH_SHORT).show();
            }
        });
    }
}

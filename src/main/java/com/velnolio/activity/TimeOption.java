/*
 * Offers a duration choice and opens the matching audio screen in one of two modes, picked from
 * the launching intent. If the intent carries a "creative" extra, initview copies the session
 * details (three audio references, question, day, title and so on) into fields, labels three
 * buttons 4, 7 and 9 minutes and hides the fourth. Otherwise the buttons read 5, 10, 15 and 20
 * minutes. onClick then reads the creative flag and those fields, logs a selection event through
 * trackEvent, and forwards either the session details or a scene marker plus a time string to the
 * next activity. initview must run before any click, since it sets both the listeners and the
 * analytics instance that trackEvent uses.
 */
package com.velnolio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.velnolio.R;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * One listener serves all four buttons, so onClick tells them apart by view id.
 */
public class TimeOption extends AppCompatActivity implements View.OnClickListener {
    private Button btn_one, btn_two, btn_three, btn_four;
    /**
     * Set to true only when the launching intent has a "creative" extra; onClick uses it to choose
     * between the creative and relax routes for the first three buttons.
     */
    Boolean creative = false;
    /**
     * These start as empty strings and stay that way in relax mode; in creative mode they hold the
     * intent's string extras, and whether showans is empty decides which screen the creative route
     * opens.
     */
    String level="",audio="",audio2="",audio3="",question="",dayNo="",title="",desc="",duration="",showans="",beforequestion="";
    /**
     * Assigned in initview on both branches, so trackEvent can rely on it once the activity is
     * created.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_option);
        // Runs after setContentView because the button lookups need the inflated layout.
        initview();
    }

    private void initview() {

        btn_one = findViewById(R.id.btn_4min);
        btn_two = findViewById(R.id.btn_7min);
        btn_three = findViewById(R.id.btn_9min);
        btn_four = findViewById(R.id.btn_20min);

        btn_one.setOnClickListener(this);
        btn_two.setOnClickListener(this);
        btn_three.setOnClickListener(this);
        btn_four.setOnClickListener(this);

        // The presence of the key alone selects creative mode; its value is never read.
        if (getIntent().hasExtra("creative")) {
            creative = true;
            // getStringExtra returns null for any key the caller left out, and that null replaces
            // the empty default.
            audio = getIntent().getStringExtra("audio");
            audio2 = getIntent().getStringExtra("audio2");
            audio3 = getIntent().getStringExtra("audio3");
            question = getIntent().getStringExtra("question");
            dayNo = getIntent().getStringExtra("day");
            title = getIntent().getStringExtra("title");
            desc = getIntent().getStringExtra("desc");
            duration = getIntent().getStringExtra("duration");
            showans = getIntent().getStringExtra("showans");
            beforequestion = getIntent().getStringExtra("beforequestion");
            // The three creative lengths map onto the first three buttons, which onClick pairs
            // with audio, audio2 and audio3 in that order; the fourth button has no creative
            // variant and is hidden.
            btn_one.setText("4 mins");
            btn_two.setText("7 mins");
            btn_three.setText("9 mins");
            btn_four.setVisibility(View.GONE);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseAnalytics.setCurrentScreen(this, "Dashboard", this.getClass().getSimpleName());
            Log.e("candaiiinnnnmmnm", audio+"myaudio"+audio2+"///"+audio3);
        }
        else {
            // Relax mode keeps all four buttons, and each label matches the time string onClick
            // sends; for example, the second button sends "10mint".
            btn_one.setText("5 mins");
            btn_two.setText("10 mins");
            btn_three.setText("15 mins");
            btn_four.setText("20 mins");
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseAnalytics.setCurrentScreen(this, "Creative PathIntro Screen Android", this.getClass().getSimpleName());
        }
    }

    @Override
    public void onClick(View view) {
        Intent i;
        switch (view.getId()) {
            // Button one forwards audio with duration 4 in creative mode and sends the time
            // "5mint" in relax mode.
            case R.id.btn_4min:
                if (creative){
                    trackEvent("Button 4 Minutes Creative path");
                    // An empty showans goes straight to CreativePathAudio; any other value goes
                    // through BeforeAudio, which also receives showans and beforequestion.
                    if (showans.equals("")){
                        i = new Intent(this, CreativePathAudio.class);
                        i.putExtra("audio",audio);
                        i.putExtra("question",question);
                        i.putExtra("day",dayNo);
                        i.putExtra("title",title);
                        i.putExtra("audio",audio);
                        i.putExtra("desc",desc);
                        // Duration is sent as the int 4, matching this button's creative label.
                        i.putExtra("duration",4);
                        startActivity(i);
                    }
                    else {
                        i = new Intent(this, BeforeAudio.class);
                        i.putExtra("audio",audio);
                        i.putExtra("question",question);
                        i.putExtra("day",dayNo);
                        i.putExtra("showans",showans);
                        i.putExtra("audio",audio);
                        i.putExtra("title",title);
                        i.putExtra("desc",desc);
                        i.putExtra("duration",4);
                        i.putExtra("beforequestion",beforequestion);
                        startActivity(i);
                    }
                }
                else {
                    trackEvent("Button 5 Minutes relax");
                    // The scene is chosen by which of the temple, decent or beach keys the
                    // launching intent carries, checked in that order, and only the first match is
                    // forwarded. If none is present, no activity starts, although the event has
                    // already been logged.
                    if (getIntent().hasExtra("temple")) {
                        i = new Intent(getApplicationContext(), RelaxAudio.class);
                        i.putExtra("temple", "temple");
                        i.putExtra("time", "5mint");
                        startActivity(i);
                    }
                    else if (getIntent().hasExtra("decent")) {
                        i = new Intent(getApplicationContext(), RelaxAudio.class);
                        i.putExtra("decent", "decent");
                        i.putExtra("time", "5mint");
                        startActivity(i);
                    }
                    else if (getIntent().hasExtra("beach")) {
                        i = new Intent(getApplicationContext(), RelaxAudio.class);
                        i.putExtra("beach", "beach");
                        i.putExtra("time", "5mint");
                        startActivity(i);
                    }
                }
                break;

            case R.id.btn_7min:
                if (creative){
                    trackEvent("Button 7 Minutes Creative path");
                    if (showans.equals("")){
                        i = new Intent(this, CreativePathAudio.class);
                        // audio2 goes out under both its own key and the generic "audio" key, so
                        // the next screen finds the chosen track under "audio" whichever button
                        // was pressed.
                        i.putExtra("audio2",audio2);
                        i.putExtra("question",question);
                        i.putExtra("day",dayNo);
                        i.putExtra("title",title);
                        i.putExtra("audio",audio2);
                        i.putExtra("desc",desc);
                        i.putExtra("duration",7);
                        startActivity(i);
                    }
                    else {
                        i = new Intent(this, BeforeAudio.class);
                        i.putExtra("audio2",audio2);
                        i.putExtra("question",question);
                        i.putExtra("day",dayNo);
                        i.putExtra("showans",showans);
                        i.putExtra("audio",audio2);
                        i.putExtra("title",title);
                        i.putExtra("desc",desc);
                        i.putExtra("duration",7);
                        i.putExtra("beforequestion",beforequestion);
                        startActivity(i);
                    }

                }
                else {
                    trackEvent("Button 10 Minutes Relax");
                    if (getIntent().hasExtra("temple")) {
                        i = new Intent(getApplicationContext(), RelaxAudio.class);
                        i.putExtra("temple", "temple");
                        i.putExtra("time", "10mint");
                        startActivity(i);
                    }
                    else if (getIntent().hasExtra("decent")) {
                        i = new Intent(getApplicationContext(), RelaxAudio.class);
                        i.putExtra("decent", "decent");
                        i.putExtra("time", "10mint");
                        startActivity(i);
                    }
                    else if (getIntent().hasExtra("beach")) {
                        i = new Intent(getApplicationContext(), RelaxAudio.class);
                        i.putExtra("beach", "beach");
                        i.putExtra("time", "10mint");
                        startActivity(i);
                    }
                }
                break;

            case R.id.btn_9min:
                if (creative){
                    trackEvent("Button 9 Minutes Creative path");
                    if (showans.equals("")){
                        i = new Intent(this, CreativePathAudio.class);
                        // Button three does the same with audio3 and duration 9; in relax mode it
                        // maps to "15mint".
                        i.putExtra("audio3",audio3);
                        i.putExtra("question",question);
                        i.putExtra("day",dayNo);
                        i.putExtra("title",title);
                        i.putExtra("audio",audio3);
                        i.putExtra("desc",desc);
                        i.putExtra("duration",9);
                        startActivity(i);
                    }
                    else {
                        i = new Intent(this, BeforeAudio.class);
                        i.putExtra("audio3",audio3);
                        i.putExtra("question",question);
                        i.putExtra("day",dayNo);
                        i.putExtra("showans",showans);
                        i.putExtra("audio",audio3);
                        i.putExtra("title",title);
                        i.putExtra("desc",desc);
                        i.putExtra("duration",9);
                        i.putExtra("beforequestion",beforequestion);
                        startActivity(i);
                    }
                }
                else {
                    trackEvent("Button 15 Minutes relax");
                    if (getIntent().hasExtra("temple")) {
                        i = new Intent(getApplicationContext(), RelaxAudio.class);
                        i.putExtra("temple", "temple");
                        i.putExtra("time", "15mint");
                        startActivity(i);
                    }
                    else if (getIntent().hasExtra("decent")) {
                        i = new Intent(getApplicationContext(), RelaxAudio.class);
                        i.putExtra("decent", "decent");
                        i.putExtra("time", "15mint");
                        startActivity(i);
                    }
                    else if (getIntent().hasExtra("beach")) {
                        i = new Intent(getApplicationContext(), RelaxAudio.class);
                        i.putExtra("beach", "beach");
                        i.putExtra("time", "15mint");
                        startActivity(i);
                    }
                }
                break;



            // The fourth button is hidden in creative mode, so this case handles only the relax
            // route with "20mint".
            case R.id.btn_20min:
                trackEvent("Button 20 Minutes relax");
                if (getIntent().hasExtra("temple")) {
                    i = new Intent(getApplicationContext(), RelaxAudio.class);
                    i.putExtra("temple", "temple");
                    i.putExtra("time", "20mint");
                    startActivity(i);
                }
                else if (getIntent().hasExtra("decent")) {
                    i = new Intent(getApplicationContext(), RelaxAudio.class);
                    i.putExtra("decent", "decent");
                    i.putExtra("time", "20mint");
                    startActivity(i);
                }
                else if (getIntent().hasExtra("beach")) {
                    i = new Intent(getApplicationContext(), RelaxAudio.class);
                    i.putExtra("beach", "beach");
                    i.putExtra("time", "20mint");
                    startActivity(i);
                }
                break;
        }

    }

    /**
     * Logs a SELECT_CONTENT event with the label as item name and content type, and an item id
     * made by prefixing "Id". For example, "Button 20 Minutes relax" gives the id "IdButton 20
     * Minutes relax". It needs mFirebaseAnalytics to have been set by initview.
     */
    public void trackEvent(String btn) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "Id" + btn);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, btn);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, btn);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    }
}

package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.velnolio.R;
import com.velnolio.helper.SessionManager;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Splash extends AppCompatActivity {

    /**
     * Delay in milliseconds: 3000 is 3 s.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private FirebaseAnalytics mFirebaseAnalytics;
    Context context;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        /* After the splash delay, open the dashboard or the first screen
         * depending on the login state, and close this screen. */
        context = this;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SessionManager.isUserLoggedIn(context)) {
                    // NEW_TASK with CLEAR_TASK empties the task, so back from the next screen
                    // cannot return here; finish() also closes this screen.
                    startActivity(new Intent(context, Dashboard.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                } else {
                    startActivity(new Intent(context, FirstScreen.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                }


            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // Back before the delay ends closes the app: the next screen must not open after all.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

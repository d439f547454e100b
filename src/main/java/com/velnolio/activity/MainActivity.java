/*
 * Only inflates the activity_signup_second layout; it sets no listeners, loads no data and keeps
 * no state.
 */
package com.velnolio.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velnolio.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_second);
    }
}

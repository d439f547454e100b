/*
 * Screen that shows its layout under a title-less toolbar and can return to SigninActivity in a
 * fresh task.
 */
package com.velnolio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.velnolio.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Tells the user that the reset mail is on its way; its button leads back to sign in.
 */
public class ForgotPassConfirm extends AppCompatActivity {
    @BindView(R.id.h_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass_confirm);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    void onclick() {
        Intent intent = new Intent(ForgotPassConfirm.this, SigninActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task before SigninActivity
        // starts, so Back does not return to this screen or the screens before it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Closes this instance directly as well.
        finish();
    }
}

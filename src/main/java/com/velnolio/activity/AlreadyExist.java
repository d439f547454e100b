/*
 * Shows one of two panels after a sign-up attempt, chosen by the launching intent's status extra,
 * and routes the user on to sign-in or password recovery. onCreate binds views and sets a
 * back-arrow toolbar, then View_init picks the panel. The Click handler serves three buttons, and
 * each one replaces the whole task with the next screen.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolio.R;

public class AlreadyExist extends BaseActivity {
    @BindView(R.id.lay_email)
    RelativeLayout lay_email;
    @BindView(R.id.lay_succes)
    RelativeLayout lay_succes;
    @BindView(R.id.h_toolbar)
    Toolbar toolbar;
    Context context;
    @BindView(R.id.already_user)
    TextView already_user;
    @BindView(R.id.forgot_pass)
    TextView forgot_pass;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_exist);
        context = this;
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        View_init();
    }

    /**
     * Requires a status extra. The value "0" shows the email panel and builds an
     * already-registered message, while any other value, for example "1", shows the success panel
     * instead. The email extra is read only in the "0" branch.
     */
    private void View_init() {
        if (getIntent().getStringExtra("status").equals("0")) {
            lay_succes.setVisibility(View.GONE);
            lay_email.setVisibility(View.VISIBLE);
            // The message is built from three spans: a bold lead string, then the email in orange
            // followed by a newline, then the registered notice in white. append keeps each
            // earlier span, so each piece keeps its own styling.
            Spannable wordtoSpan1 = new SpannableString(getString(R.string.ohoo));
            wordtoSpan1.setSpan(new StyleSpan(Typeface.BOLD), 0, wordtoSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            already_user.setText(wordtoSpan1);
            Spannable wordtoSpan = new SpannableString(getIntent().getExtras().getString("email") + "\n");
            wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            already_user.append(wordtoSpan);
            Spannable wordtoSpan2 = new SpannableString(getString(R.string.already_register));
            wordtoSpan2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, wordtoSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            already_user.append(wordtoSpan2);
        } else {
            lay_succes.setVisibility(View.VISIBLE);
            lay_email.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.btn_signin, R.id.forgot_pass, R.id.btn_signin2})
    public void Click(View view) {

        // All three targets start with NEW_TASK and CLEAR_TASK, which empties the back stack, so
        // Back from sign-in or recovery cannot return here. Both sign-in buttons lead to the same
        // screen.
        switch (view.getId()) {
            case R.id.btn_signin2:
                startActivity(new Intent(context, SigninActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                break;

            case R.id.btn_signin:
                startActivity(new Intent(context, SigninActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                break;
            case R.id.forgot_pass:
                startActivity(new Intent(context, ForgotPassword.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                break;
        }
    }

}

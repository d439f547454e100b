/*
 * Shows the entry screen, where the account button opens SignUpFirst and the login text opens
 * SigninActivity. The login text is styled in two colours by handing two strings and two spans to
 * Utility.makeLinks. Taps on the text reach onCreateAccount through the click binding, because the
 * onClick of both spans is empty.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolio.R;
import com.velnolio.helper.Utility;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirstScreen extends AppCompatActivity {

    Context context;
    @BindView(R.id.login)
    TextView login;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        context = this;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "FirstScreen", this.getClass().getSimpleName());

        ButterKnife.bind(this);

        init_view();

    }

    private void init_view() {
        // Draws its text gray with no underline, keeping the other defaults from
        // super.updateDrawState.
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.gray));
            }

            @Override
            public void onClick(View view) {


            }
        };

        // Draws its text in the accent colour with no underline; clicks are left to the TextView's
        // click binding.
        ClickableSpan clickableSpan2 = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {


                ds.setUnderlineText(false);

                ds.setColor(getResources().getColor(R.color.colorAccent));
            }

            @Override
            public void onClick(View view) {

            }
        };

        // Strings and spans are passed in matching order: already_account1 with the gray span,
        // already_account2 with the accent span.
        Utility.makeLinks(login, new String[]{
                getString(R.string.already_account1),
                getString(R.string.already_account2),
        }, new ClickableSpan[]{
                clickableSpan,
                clickableSpan2,
        });
    }

    /**
     * Both views share this handler and the view id picks the screen to open. Neither branch
     * finishes this activity, so Back returns here.
     */
    @OnClick({R.id.btn_account, R.id.login})
    public void onCreateAccount(View view) {
        switch (view.getId()) {
            case R.id.btn_account:
                startActivity(new Intent(context, SignUpFirst.class));
                break;
            case R.id.login:
                startActivity(new Intent(context, SigninActivity.class));
                break;
        }
    }
}

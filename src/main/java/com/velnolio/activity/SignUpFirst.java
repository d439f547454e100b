/*
 * First sign-up step: collects a first name and surname and passes both, trimmed, to SignupSecond
 * as the "firstname" and "lastname" extras. Next clears both error labels, then checks the name
 * before the surname, so only the first empty field gets the required message and nothing is
 * started. A value of only spaces counts as empty.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolio.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class SignUpFirst extends BaseActivity {
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_surname)
    EditText edit_surname;
    @BindView(R.id.txt_errro_name)
    TextView txt_errro_name;
    @BindView(R.id.txt_errro_surname)
    TextView txt_errro_surname;
    Context context;
    @BindView(R.id.h_toolbar)
    Toolbar toolbar;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_first);
        context = this;
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
    }

    @OnClick(R.id.btn_next)
    public void Next() {
        // Clearing first removes messages from an earlier attempt that the user has since fixed.
        txt_errro_name.setText("");
        txt_errro_surname.setText("");
        if (edit_name.getText().toString().trim().isEmpty()) {
            SetError(txt_errro_name, getString(R.string.required));
            return;
        } else if (edit_surname.getText().toString().trim().isEmpty()) {
            SetError(txt_errro_surname, getString(R.string.required));
            return;
        } else {
            startActivity(new Intent(context, SignupSecond.class).putExtra("firstname", edit_name.getText().toString().trim()).putExtra("lastname", edit_surname.getText().toString().trim()));
        }
    }

    private void SetError(TextView view, String value) {
        view.setText(value);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics screen name is reported on every resume, not only on first creation.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(SignUpFirst.this, "SignupInitial Screen Android", this.getClass().getSimpleName());

    }
}

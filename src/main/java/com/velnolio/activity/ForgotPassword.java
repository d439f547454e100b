/*
 * Lets a user ask for a password-reset email. onLogin checks the email field in order (blank, then
 * format, then connectivity) and only then calls forgotpassapi. forgotpassapi shows a progress
 * dialog, posts the trimmed email and closes the dialog on every outcome. The login link restarts
 * the sign-in screen in a fresh task. The onSuccess and onFaliure callbacks of ApiResponse close
 * the same dialog and report a message.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolio.Model.ForgotPass;
import com.velnolio.Model.ServerResponse;
import com.velnolio.R;
import com.velnolio.Retrofit.ApiClient;
import com.velnolio.Retrofit.ApiInterface;
import com.velnolio.helper.Utility;
import com.velnolio.progressHud.ProgressHUD;
import com.velnolio.retropack.ApiResponse;
import com.velnolio.retropack.RetorCommonObject;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPassword extends BaseActivity implements ApiResponse {

    @BindView(R.id.h_toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_email)
    EditText edit_email;
    @BindView(R.id.txt_errro_email)
    TextView error_email;
    Context context;
    /**
     * Set only when forgotpassapi runs, so it is null before the first request; Dialog_close
     * checks for that.
     */
    public ProgressHUD progressHUD;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass);
        context = this;
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);


    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Forgot Password Screen Android", this.getClass().getSimpleName());
    }

    @OnClick({R.id.btn_reset_pass, R.id.login})
    public void onLogin(View view) {
        switch (view.getId()) {
            case R.id.btn_reset_pass:
                // Clearing the old message first keeps a stale error from staying under input that
                // now passes.
                error_email.setText("");
                // Checks stop at the first failure. A blank value after trimming shows the
                // required message, a bad format shows the email message, and no connection shows
                // a snackbar.
                if (edit_email.getText().toString().trim().isEmpty()) {
                    SetError(error_email, getString(R.string.required));
                } else if (!Utility.isValidEmail(edit_email.getText().toString().trim())) {
                    SetError(error_email, getString(R.string.msg_error_email));
                } else {
                    if (Utility.isConnectingToInternet(context)) {
                        forgotpassapi();
                    } else {
                        Utility.showSnackBar(findViewById(android.R.id.content), getString(R.string.no_internet));
                    }
                }
                break;

            case R.id.login:
                // The flags clear the task and make SigninActivity its new root, so Back does not
                // return here; finish also closes this screen.
                startActivity(new Intent(context, SigninActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                break;
        }
    }

    private void forgotpassapi() {
        // The dialog is shown before the call is enqueued, and every callback path below calls
        // Dialog_close.
        progressHUD = ProgressHUD.show(context, true, false, null);
        ApiInterface apiService =
                ApiClient.getApiClient().create(ApiInterface.class);
        // The text is trimmed as in the checks, so the value sent is the one that was checked.
        Call<ForgotPass> call = apiService.forgotpass(edit_email.getText().toString().trim());

        call.enqueue(new Callback<ForgotPass>() {
            @Override
            public void onResponse(Call<ForgotPass> call, Response<ForgotPass> response) {
                // A success value of 400 is the branch treated as the email having been sent. Any
                // other value, or no body after an HTTP error status, shows the error toast. The
                // screen stays open in both cases.
                if (response.body() != null && response.body().getSuccess().equals(400)) {
                    Toast.makeText(ForgotPassword.this, "Please Check your Email to change your password.", Toast.LENGTH_LONG).show();
                    Dialog_close();
                } else {
                    Toast.makeText(ForgotPassword.this, "Error Occured", Toast.LENGTH_SHORT).show();

                    Dialog_close();
                }
            }

            @Override
            public void onFailure(Call<ForgotPass> call, Throwable t) {
                // Network or parse failures show the exception's text.
                Toast.makeText(ForgotPassword.this, t.toString(), Toast.LENGTH_SHORT).show();
                Dialog_close();
            }
        });
    }

    /**
     * Writes the message into whichever label is passed in; the parameter hides the field of the
     * same name.
     */
    private void SetError(TextView error_email, String string) {
        error_email.setText(string);
    }


    /**
     * Closes the dialog and finishes the screen only for status 200; the server's message is shown
     * as a toast in every case.
     */
    @Override
    public void onSuccess(RetorCommonObject res) {
        Dialog_close();
        ServerResponse commonResponse= res.getResponse().body();
        if( commonResponse.getStatus()== 200){
            finish();
        }
        Utility.ShowToastMessage(context,commonResponse.getMessage());
    }

    @Override
    public void onFaliure(String msg) {
        Dialog_close();
        Utility.showSnackBar(findViewById(android.R.id.content), msg);
    }

    /**
     * Dismisses only when the dialog exists and is showing, so any callback can call this, even
     * before a request or more than once.
     */
    private void Dialog_close() {
        if (progressHUD != null)
        {
            if (progressHUD.isShowing())
            {
                progressHUD.dismiss();
            }
        }
    }
}

/*
 * Signs a user in with email and password. onLogin checks both fields, using Clean and SetError to
 * build up the flag for the current tap. Only when no check failed and a connection exists does it
 * log an analytics event and call signinuser. signinuser shows a progress HUD and sends the
 * credentials through Retrofit. Its callback either saves the returned profile to SessionManager
 * and shared preferences and opens Dashboard as a fresh task, or toasts the server's message, and
 * each branch dismisses the HUD through Dialog_close.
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

import com.velnolio.Model.ObjectModel;
import com.velnolio.Model.SignupBody;
import com.velnolio.Model.SignupResponse;
import com.velnolio.R;
import com.velnolio.Retrofit.ApiClient;
import com.velnolio.Retrofit.ApiInterface;
import com.velnolio.helper.SessionManager;
import com.velnolio.helper.Utility;
import com.velnolio.progressHud.ProgressHUD;
import com.velnolio.retropack.ApiResponse;
import com.velnolio.retropack.RetorCommonObject;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class SigninActivity extends BaseActivity implements ApiResponse, View.OnClickListener {

    @BindView(R.id.edit_email)
    EditText edit_email;
    @BindView(R.id.edit_pass)
    EditText edit_pass;
    @BindView(R.id.txt_errro_email)
    TextView error_email;
    @BindView(R.id.txt_errro_pass)
    TextView error_pass;
    @BindView(R.id.h_toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_forgot_pass)
    TextView btn_forgot_pass;

    /**
     * True once any validation check in the current tap has failed. Clean resets it at the start
     * of each login tap and SetError sets it, so only that tap's results decide whether a request
     * is sent.
     */
    Boolean flag = false;
    Context context;
    /**
     * Stays null until the first request, which is why Dialog_close checks for null before
     * dismissing.
     */
    public ProgressHUD progressHUD;
    SessionManager savepref;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        context = this;
        // Binding must happen before setSupportActionBar, because toolbar and the other annotated
        // fields stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        savepref=new SessionManager(this);

        // Replaces the debounced listener that ButterKnife.bind attached to this button, so its
        // taps reach onClick below rather than the forgot-password case in onLogin.
        btn_forgot_pass.setOnClickListener(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, which comes before any button tap, so the instance is set by
        // the time trackEvent runs.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Login Screen Android", "Login Screen Android");

    }
    @OnClick({R.id.btn_login, R.id.btn_forgot_pass})
    public void onLogin(View view) {
        switch (view.getId()) {
            case R.id.btn_forgot_pass:
                startActivity(new Intent(context, ForgotPassword.class));
                break;
            case R.id.btn_login:
                // Wipes the previous tap's messages and flag before the checks run again.
                Clean();
                // The email is checked on its trimmed text; an empty field gets the required
                // message and skips the format check.
                if (edit_email.getText().toString().trim().isEmpty()) {
                    SetError(error_email, getString(R.string.required));
                } else if (!Utility.isValidEmail(edit_email.getText().toString().trim())) {
                    SetError(error_email, getString(R.string.msg_error_email));
                }

                // The password only has to be non-blank here, and it is sent untrimmed, so " pw "
                // reaches the server with its spaces.
                if (edit_pass.getText().toString().trim().isEmpty()) {
                    SetError(error_pass, getString(R.string.required));
                }
                // Both fields are checked before this test, so an empty email and an empty
                // password show both messages at once and no request goes out.
                if (!flag) {
                    if (Utility.isConnectingToInternet(context)) {
                        trackEvent("Button Login");
                        signinuser();
                    } else {
                        Utility.showSnackBar(findViewById(android.R.id.content), getString(R.string.no_internet));
                    }
                }
                break;
        }
    }
    /**
     * Logs a SELECT_CONTENT event built from the label: "Button Login" gives item id "IdButton
     * Login", and the same text as both name and content type.
     */
    public void trackEvent(String text){
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Id"+text);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, text);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, text);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    private void SetError(TextView textview, String message) {
        flag = true;
        textview.setText(message);
    }

    private void Clean() {
        flag = false;
        error_email.setText("");
        error_pass.setText("");
    }

    @Override
    public void onSuccess(RetorCommonObject res) {
        Dialog_close();
        Utility.ShowToastMessage(context, res.getResponse().body().getMessage());
        if (res.getResponse().body().getStatus() == 200) {
            ObjectModel object = res.getResponse().body().getObject();
            SessionManager.setSharedPreference(context, "id", object.getId());
            SessionManager.setSharedPreference(context, "token", object.getToken());
            SessionManager.setSharedPreference(context, "firstname", object.getFirstname() + " " + object.getLastname());
            SessionManager.setSharedPreference(context, "email", object.getEmail());
            startActivity(new Intent(context, Dashboard.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }

    }

    @Override
    public void onFaliure(String res) {
        Dialog_close();
        Utility.showSnackBar(findViewById(android.R.id.content), res);

    }

    /**
     * Can be called before any request has been made and again after the HUD is already gone; both
     * cases do nothing.
     */
    private void Dialog_close() {
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }

    private void signinuser() {
        // The HUD is shown before the call is queued, and each branch of the callback hides it
        // again.
        progressHUD = ProgressHUD.show(context, true, false, null);
        ApiInterface apiInterface = ApiClient.getApiClient().create(ApiInterface.class);


        // Both values go out as typed, without the trim used during validation.
        Call<SignupResponse> call = apiInterface.loginuser (edit_email.getText().toString(), edit_pass.getText().toString());

        call.enqueue(new Callback<SignupResponse>() {
            @Override
            public void onResponse(Call<SignupResponse> call, Response<SignupResponse> response) {


                // Retrofit leaves the body null when the HTTP status is not a success. Wrapping
                // the response in an HttpException sends that case to the same toast as a network
                // error.
                SignupResponse body = response.body();
                if (body == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // A success code of 200 together with an empty message is the only case treated as
                // a signed-in user. Every other message is shown as a toast.
                if (body.getSuccess().equals(200)) {

                    if (body.getMessage().equals("")) {
                        // Uses the first element of the returned list, so an empty list throws
                        // here before anything is saved.
                        SessionManager.setSharedPreference(context, "id", body.getBody().get(0).getUserId());

                        savepref.setuserID(body.getBody().get(0).getUserId());
                        savepref.setemail(body.getBody().get(0).getEmail());
                        savepref.setuserID(body.getBody().get(0).getUserId());
                        savepref.setfirstname(body.getBody().get(0).getFirstname());
                        savepref.setlastname(body.getBody().get(0).getLastname());
                        savepref.setpassword(body.getBody().get(0).getPassword());
                        SessionManager.setSharedPreference(context, "status", body.getBody().get(0).getStatus());
                        SessionManager.setSharedPreference(context, "token", body.getBody().get(0).getDeviceToken());

                        // The "firstname" key holds the full name joined by a space, for example
                        // "Ana" and "Ruiz" become "Ana Ruiz".
                        SessionManager.setSharedPreference(context, "firstname", body.getBody().get(0).getFirstname() + " " + body.getBody().get(0).getLastname());
                        SessionManager.setSharedPreference(context, "email", body.getBody().get(0).getEmail());

                        getIntent();

                        // CLEAR_TASK together with NEW_TASK makes Dashboard the only screen in the
                        // task, so Back from Dashboard cannot return to sign-in.
                        startActivity(new Intent(context, Dashboard.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                        Dialog_close();
                    } else if (body.getMessage().equals("Please Signup First.")) {
                        Toast.makeText(SigninActivity.this, ""+body.getMessage(), Toast.LENGTH_SHORT).show();
                        Dialog_close();
                    } else if (body.getMessage().equals("Password not Match.")) {
                        Toast.makeText(SigninActivity.this, ""+body.getMessage(), Toast.LENGTH_SHORT).show();
                        Dialog_close();
                    }else if (body.getMessage().equals("Your account is deleted. Please contact to admin.")){
                        Toast.makeText(SigninActivity.this, ""+body.getMessage(), Toast.LENGTH_SHORT).show();
                        Dialog_close();
                    } else {
                        Toast.makeText(SigninActivity.this, ""+body.getMessage(), Toast.LENGTH_SHORT).show();
                        Dialog_close();
                    }

                } else {
                    // The "" + prefix turns a null message into the text "null" instead of
                    // throwing.
                    Toast.makeText(SigninActivity.this, ""+body.getMessage(), Toast.LENGTH_SHORT).show();
                    Dialog_close();
                }
            }

            @Override
            public void onFailure(Call<SignupResponse> call, Throwable t) {

                // Shows the throwable's toString, which includes its class name. This covers both
                // transport errors and the HttpException built above.
                Toast.makeText(SigninActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                Dialog_close();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the forgot-password id is handled; taps from any other view are ignored.
        switch (v.getId()) {
            case R.id.btn_forgot_pass:
                startActivity(new Intent(getApplicationContext(), ForgotPassword.class));
                break;
        }
    }
}

/*
 * Runs the final sign-up step. It collects email, password and confirmation, and takes the first
 * and last name from the extras of the Intent that opened it. onSignUp checks the fields through
 * Clean, SetError and the shared flag, then sends the request only if a connection exists and the
 * terms box is ticked; the offers box becomes a 0 or 1 argument. One TextWatcher on the three
 * fields restyles the create button as they fill. The Retrofit callback either saves the new
 * profile and opens ChatBoarding as a new task, or toasts the server's message.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
public class SignupSecond extends BaseActivity implements ApiResponse {

    @BindView(R.id.btn_account)
    Button btn_account;

    @BindView(R.id.chkbox1)
    CheckBox chkbox1;
    @BindView(R.id.chkbox)
    CheckBox chkbox;

    @BindView(R.id.txt_term_condition)
    TextView txt_term_condition;
    @BindView(R.id.txt_privacy)
    TextView txt_privacy;
    @BindView(R.id.edit_con_pass)
    EditText edit_con_pass;
    @BindView(R.id.edit_email)
    EditText edit_email;
    @BindView(R.id.edit_pass)
    EditText edit_pass;
    @BindView(R.id.txt_errro_email)
    TextView error_email;
    @BindView(R.id.txt_errro_pass)
    TextView error_pass;
    @BindView(R.id.txt_errro_con_pass)
    TextView error_con_pass;
    @BindView(R.id.h_toolbar)
    Toolbar toolbar;

    /**
     * Set by SetError when any check in the current tap fails, and reset by Clean at the start of
     * each tap.
     */
    Boolean flag = false;
    Context context;
    public ProgressHUD progressHUD;
    SessionManager savepref;
    /**
     * Mirrors the terms checkbox chkbox; onSignUp refuses to send anything while it is false.
     */
    boolean isChecked = false;
    /**
     * Mirrors the offers checkbox chkbox1, which signupuser turns into 1 or 0.
     */
    boolean isCheckedoffer = false;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_second);
        context = this;
        // Binding comes before the toolbar setup and init, both of which use the bound views.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        savepref = new SessionManager(this);
        init();

        // Hands the terms page address to whichever installed app handles ACTION_VIEW for it.
        txt_term_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.vendor.example/terms.html"));
                startActivity(intent);
            }
        });
        // Same as the terms link, but for the privacy page.
        txt_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://vendor.example/privacy.html"));
                startActivity(intent);
            }
        });

    }

    private void init() {
        // One shared watcher on all three fields, so an edit to any of them re-evaluates the
        // button's look.
        edit_email.addTextChangedListener(mWatcher);
        edit_pass.addTextChangedListener(mWatcher);
        edit_con_pass.addTextChangedListener(mWatcher);

        // Draws its text in the medium gray without an underline; tapping it does nothing.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {


            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(false);
                textPaint.setColor(getResources().getColor(R.color.gray_midium));
            }
        };
        // Same styling with white text, and its tap also does nothing.
        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(View view) {


            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(false);
                textPaint.setColor(getResources().getColor(R.color.white));
            }
        };
        // LinkMovementMethod is what lets ClickableSpans inside this TextView receive taps.
        txt_term_condition.setMovementMethod(LinkMovementMethod.getInstance());

        chkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The parameter shadows the field of the same name, so the field is reached
                // through SignupSecond.this.
                if (isChecked) {
                    SignupSecond.this.isChecked = true;
                } else {
                    SignupSecond.this.isChecked = false;
                }
            }
        });

        chkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    SignupSecond.this.isCheckedoffer = true;
                } else {
                    SignupSecond.this.isCheckedoffer = false;
                }
            }
        });

    }

    @OnClick({R.id.btn_account})
    public void onSignUp() {
        // Clears the previous tap's messages and flag, so the three checks below decide this tap
        // alone.
        Clean();
        if (edit_email.getText().toString().trim().isEmpty()) {
            SetError(error_email, getString(R.string.required));
        } else if (!Utility.isValidEmail(edit_email.getText().toString().trim())) {
            SetError(error_email, getString(R.string.msg_error_email));
        }

        if (edit_pass.getText().toString().trim().isEmpty()) {
            SetError(error_pass, getString(R.string.required));
        } else if (edit_pass.getText().toString().trim().length() < 6) {
            SetError(error_pass, getString(R.string.msg_pass_length));
        }
        if (edit_con_pass.getText().toString().trim().isEmpty()) {
            SetError(error_con_pass, getString(R.string.required));
        } else if (!edit_pass.getText().toString().equals(edit_con_pass.getText().toString())) {
            SetError(error_con_pass, getString(R.string.pass_mismatch));
        }

        if (!flag) {

            if (Utility.isConnectingToInternet(context)) {
                // The event is logged before the terms check, so a tap refused because the terms
                // box is unticked is still counted.
                trackEvent("Button Signup");
                if (isChecked) {
                    signupuser();
                } else {
                    Toast.makeText(context, "Please agree to our Terms and Conditions", Toast.LENGTH_SHORT).show();
                }

            } else {
                Utility.showSnackBar(findViewById(android.R.id.content), getString(R.string.no_internet));
            }

        }

    }

    /**
     * Sends the same SELECT_CONTENT shape as sign-in: "Button Signup" gives item id "IdButton
     * Signup".
     */
    public void trackEvent(String text){
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Id"+text);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, text);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, text);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
    private void Clean() {
        flag = false;
        error_email.setText("");
        error_pass.setText("");
        error_con_pass.setText("");
    }

    private void SetError(TextView textview, String message) {
        flag = true;
        textview.setText(message);
    }

    /**
     * Only afterTextChanged acts; the two other callbacks are left empty.
     */
    TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkFieldsForEmptyValues();
        }
    };

    /**
     * Uses the faded style only while all three fields are empty, and typing into any one switches
     * to the coloured style. This changes looks only; the button stays clickable either way.
     */
    void checkFieldsForEmptyValues() {

        if (edit_email.getText().toString().isEmpty() && edit_pass.getText().toString().isEmpty() &&
                edit_con_pass.getText().toString().isEmpty()
                ) {
            btn_account.setBackground(getResources().getDrawable(R.drawable.btn_fade_round));

            btn_account.setTextColor(getResources().getColor(R.color.gray_light));
        } else {
            btn_account.setBackground(getResources().getDrawable(R.drawable.btn_round_colored));
            btn_account.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onSuccess(RetorCommonObject res) {
        Dialog_close();
        Utility.ShowToastMessage(context, res.getResponse().body().getMessage());

        if (res.getResponse().body().getStatus() == 400) {
            if (res.getResponse().body().getStatus_email() == 1) {

                startActivity(new Intent(context, AlreadyExist.class).putExtra("email", edit_email.getText().toString().trim()).putExtra("status", "0"));
            }
        } else if (res.getResponse().body().getStatus() == 200) {
            startActivity(new Intent(context, AlreadyExist.class).putExtra("email", edit_email.getText().toString().trim()).putExtra("status", "1"));
        }

    }

    @Override
    public void onFaliure(String res) {
        Utility.showSnackBar(findViewById(android.R.id.content), res);
        Dialog_close();

    }

    /**
     * Does nothing before the first request or once the HUD is already hidden.
     */
    private void Dialog_close() {
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }

    private void signupuser() {

        int val;
        // The offers opt-in is sent as an int: ticked gives 1, unticked gives 0.
        if (isCheckedoffer == true) {
            val = 1;
        } else {
            val = 0;
        }
        progressHUD = ProgressHUD.show(context, true, false, null);
        ApiInterface apiInterface = ApiClient.getApiClient().create(ApiInterface.class);
        // The names come from the launching Intent's extras and are null when absent. Email and
        // password are sent untrimmed.
        Call<SignupResponse> call = apiInterface.signupuser(getIntent().getStringExtra("firstname"), getIntent().getStringExtra("lastname"),edit_email.getText().toString(),edit_pass.getText().toString(), "android", "asdfgzxcvb54321ytrewq", val);
        String firstname = getIntent().getStringExtra("firstname");
        String lastname = getIntent().getStringExtra("lastname");
        String email = edit_email.getText().toString();
        Log.e("jkhasdjhasjdhjhsa",firstname+lastname+email );
        call.enqueue(new Callback<SignupResponse>() {
            @Override
            public void onResponse(Call<SignupResponse> call, Response<SignupResponse> response) {


                // A null body means the HTTP status was not a success; it is wrapped and sent to
                // onFailure so it gets the same toast.
                SignupResponse body = response.body();
                if (body == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Success code 200 with an empty message is the only case treated as a completed
                // registration.
                if (body.getSuccess().equals(200)) {

                    if (body.getMessage().equals("")) {

                        // Reads the first element of the returned list, so an empty list throws
                        // here before anything is stored.
                        savepref.setemail(body.getBody().get(0).getEmail());
                        savepref.setuserID(body.getBody().get(0).getUserId());
                        savepref.setfirstname(body.getBody().get(0).getFirstname());
                        savepref.setlastname(body.getBody().get(0).getLastname());
                        SessionManager.setSharedPreference(context, "token", body.getBody().get(0).getDeviceToken());

                        // CLEAR_TASK with NEW_TASK removes this screen and the earlier sign-up
                        // screens from the stack, so no finish() is needed for Back to skip them.
                        Intent intent = new Intent(getApplicationContext(), ChatBoarding.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        Toast.makeText(SignupSecond.this, "User Registered Successfully", Toast.LENGTH_SHORT).show();
                        Dialog_close();

                    } else if (body.getMessage().equals("You already register with us please login.")) {
                        Toast.makeText(SignupSecond.this, "You already register with us please login", Toast.LENGTH_SHORT).show();
                        Dialog_close();
                    } else {
                        Toast.makeText(SignupSecond.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                        Dialog_close();
                    }
                } else {
                    // A success code other than 200 shows the server's message unchanged.
                    Toast.makeText(SignupSecond.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    Dialog_close();
                }
            }

            @Override
            public void onFailure(Call<SignupResponse> call, Throwable t) {
                // Shows the throwable's toString, with its class name, for transport errors and
                // for the HttpException built above.
                Toast.makeText(SignupSecond.this, t.toString(), Toast.LENGTH_SHORT).show();
                Dialog_close();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Set on each resume, before any tap can call trackEvent, which depends on it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The screen class comes from getSimpleName, so it reads "SignupSecond".
        mFirebaseAnalytics.setCurrentScreen(this, "SignupFinal Screen Android", getClass().getSimpleName());
    }
}

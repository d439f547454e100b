/*
 * Lets a logged-in user change their password. onClick clears old errors and checks that both
 * fields are filled. If the device is online, it sends the user id from SessionManager with the
 * trimmed old and new passwords. The response callback turns the server message into a toast, and
 * a response without a body is routed to onFailure. A shared flag records whether validation
 * failed, and a progress HUD covers the request until either callback closes it.
 */
package com.velnolio.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velnolio.Model.ResetpassResponse;
import com.velnolio.R;
import com.velnolio.Retrofit.ApiClient;
import com.velnolio.Retrofit.ApiInterface;
import com.velnolio.helper.SessionManager;
import com.velnolio.helper.Utility;
import com.velnolio.progressHud.ProgressHUD;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ResetPass extends AppCompatActivity implements View.OnClickListener {
    private EditText et_oldpass, et_newpass;
    private Button btn_reset;
    private TextView txt_errold, txt_errnew;
    private int userid = 0;
    SessionManager savepref;
    /**
     * Validation result for the current tap. Clean resets it, SetError sets it, and it is checked
     * before sending.
     */
    Boolean flag = false;
    public ProgressHUD progressHUD;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass);
        initview();
    }

    private void initview() {
        savepref = new SessionManager(this);
        userid = savepref.getuserId();
        et_oldpass = findViewById(R.id.edit_oldpass);
        et_newpass = findViewById(R.id.edit_newpass);
        btn_reset = findViewById(R.id.btn_reset);
        btn_reset.setOnClickListener(this);
        txt_errold = findViewById(R.id.txt_errro_old);
        txt_errnew = findViewById(R.id.txt_errro_new);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_reset) {
            Clean();
            // Because of the else-if, only the first empty field gets a message, but either one
            // blocks the request.
            if (et_oldpass.getText().toString().trim().equals("")) {
                SetError(txt_errold, "Required");
            } else if (et_newpass.getText().toString().trim().equals("")) {
                SetError(txt_errnew, "Required");
            }
            if (!flag) {
                if (Utility.isConnectingToInternet(this)) {
                    // The call captures the field values when it is built, so clearing the fields
                    // right after does not change what is sent.
                    resetpass();
                    et_newpass.setText("");
                    et_oldpass.setText("");
                    // trackEvent needs mFirebaseAnalytics, which onResume sets.
                    trackEvent("Button Change Password");
                } else {
                    Utility.showSnackBar(findViewById(android.R.id.content), getString(R.string.no_internet));
                }
            }
        }
    }

    public void trackEvent(String value) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Id" + value);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, value);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, value);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    private void resetpass() {
        progressHUD = ProgressHUD.show(this, true, false, null);
        ApiInterface apiService = ApiClient.getApiClient().create(ApiInterface.class);
        // The user id is sent as a string by joining it to an empty string.
        Call<ResetpassResponse> call = apiService.resetpass("" + userid, et_oldpass.getText().toString().trim(), et_newpass.getText().toString().trim());
        call.enqueue(new Callback<ResetpassResponse>() {
            @Override
            public void onResponse(Call<ResetpassResponse> call, Response<ResetpassResponse> response) {
                ResetpassResponse s = response.body();
                // An HTTP error status gives no body. Wrapping the response in HttpException
                // reuses the failure path, so the toast and HUD close happen only once.
                if (s == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Only these two exact messages show a toast; any other message just closes the
                // HUD.
                if (s.getMessage().equals("Update Successfully")) {
                    Toast.makeText(ResetPass.this, "Password Updated", Toast.LENGTH_SHORT).show();
                } else if (s.getMessage().equals("Incorrect Password")) {
                    Toast.makeText(ResetPass.this, "Incorrect Password", Toast.LENGTH_SHORT).show();
                }
                Dialog_close();
            }

            @Override
            public void onFailure(Call<ResetpassResponse> call, Throwable t) {
                Toast.makeText(ResetPass.this, t.toString(), Toast.LENGTH_SHORT).show();
                Dialog_close();
            }
        });
    }

    private void SetError(TextView view, String value) {
        flag = true;
        view.setText(value);
    }

    /**
     * Runs at the start of each tap, so an earlier error neither blocks the request nor stays
     * shown.
     */
    private void Clean() {
        flag = false;
        txt_errold.setText("");
        txt_errnew.setText("");
    }

    private void Dialog_close() {
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(ResetPass.this, "ChangePassword Screen Android", this.getClass().getSimpleName());
    }
}

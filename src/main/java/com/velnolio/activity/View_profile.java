/*
 * Shows the signed-in user's stored name and email as read-only fields and routes the account
 * actions from that screen. The values come from SessionManager on creation, and the analytics
 * instance is set in onResume, before any click can reach trackEvent. Reset and the terms and
 * privacy links open other screens directly, while logout and delete first ask for confirmation in
 * a yes/no dialog. A confirmed logout clears the session locally and returns to sign-in. A
 * confirmed delete calls the server and clears the session only after the server reports success,
 * then lands on FirstScreen.
 */
package com.velnolio.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velnolio.Model.DeleteAccount;
import com.velnolio.R;
import com.velnolio.Retrofit.ApiClient;
import com.velnolio.Retrofit.ApiInterface;
import com.velnolio.helper.SessionManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One listener serves three buttons and two text links, which onClick tells apart by view id.
 */
public class View_profile extends AppCompatActivity implements View.OnClickListener {
    SessionManager savepref;
    private Button btn_logout, btn_reset, btn_delete;
    private EditText et_firstname, et_lastname, et_email;
    private TextView tv_terms, tv_privacy;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_profile);
        initview();
    }

    private void initview() {
        // Created before the fields are filled, since their text comes from the stored session.
        savepref = new SessionManager(this);
        et_firstname = findViewById(R.id.edit_firstname);
        et_lastname = findViewById(R.id.edit_lastname);
        et_email = findViewById(R.id.edit_email);
        btn_reset = findViewById(R.id.btn_reset);
        btn_delete = findViewById(R.id.btn_delete);
        btn_logout = findViewById(R.id.btn_logout);
        // Disabled so the profile values can be viewed but not edited here.
        et_firstname.setEnabled(false);
        et_lastname.setEnabled(false);
        et_email.setEnabled(false);
        et_firstname.setText(savepref.getfirstname());
        et_lastname.setText(savepref.getlastname());
        et_email.setText(savepref.getemail());
        btn_logout.setOnClickListener(this);
        btn_reset.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        tv_terms = findViewById(R.id.tv_terms);
        tv_privacy = findViewById(R.id.tv_privacy);
        tv_terms.setOnClickListener(this);
        tv_privacy.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Assigned here rather than in onCreate; clicks only arrive once the activity is resumed,
        // so trackEvent finds it set.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "UserAccount Screen Android", this.getClass().getSimpleName());
    }

    /**
     * Uses the label as item name and content type, with "Id" plus the label as item id, all
     * logged as one SELECT_CONTENT event.
     */
    public void trackEvent(String btn) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "Id" + btn);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, btn);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, btn);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    @Override
    public void onClick(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.btn_reset:
                trackEvent("Button ResetPassword");
                startActivity(new Intent(getApplicationContext(), ResetPass.class));
                break;

            case R.id.btn_delete:
                trackEvent("Button Delete account");
                showdeleteDialog();
                break;

            case R.id.btn_logout:
                trackEvent("Button Logout");
                showlogoutDialog();
                break;

            // Both links open Webview, and the extra key, privacy or terms, tells it which page to
            // show.
            case R.id.tv_privacy:
                trackEvent("Button Privacy Policy");
                i = new Intent(getApplicationContext(), Webview.class);
                i.putExtra("privacy", "privacy");
                startActivity(i);
                break;

            case R.id.tv_terms:
                trackEvent("Button Terms");
                i = new Intent(getApplicationContext(), Webview.class);
                i.putExtra("terms", "terms");
                startActivity(i);
                break;

        }
    }

    private void showlogoutDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        alertDialog.setTitle("LOGOUT");
        alertDialog.setMessage("Are you sure, You want to Logout?");
        alertDialog.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // The session is cleared before navigating, so the sign-in screen starts
                        // with no stored user.
                        SessionManager.clearPreference(View_profile.this);
                        Intent nav = new Intent(View_profile.this, SigninActivity.class);
                        // NEW_TASK with CLEAR_TASK empties the back stack, so Back on the sign-in
                        // screen cannot return to this profile; finish ends this activity as well.
                        nav.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(nav);
                        finish();
                    }
                });
        alertDialog.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialog.show();
    }

    private void showdeleteDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        alertDialog.setTitle("DELETE ACCOUNT");
        alertDialog.setMessage("Are you sure, You want to Delete your Account?");
        alertDialog.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Only the Yes button reaches the server; No just closes the dialog.
                        deleteapi();
                    }
                });
        alertDialog.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialog.show();
    }

    private void deleteapi() {
        ApiInterface apiService = ApiClient.getApiClient().create(ApiInterface.class);
        Call<DeleteAccount> call = apiService.deleteacc("" + savepref.getuserId());
        // enqueue sends the request off the main thread, and on Android Retrofit delivers
        // onResponse or onFailure on the main thread, so the callbacks can show toasts and start
        // activities.
        call.enqueue(new Callback<DeleteAccount>() {
            // Any HTTP reply lands here, error statuses included. Only a body whose success value
            // equals 200 counts as a deletion; in any other case the session stays and a generic
            // toast appears.
            @Override
            public void onResponse(Call<DeleteAccount> call, Response<DeleteAccount> response) {
                // body is null for unsuccessful HTTP responses
                if (response.body() != null && response.body().getSuccess().equals(200)) {
                    Toast.makeText(View_profile.this, "Account Deleted", Toast.LENGTH_SHORT).show();
                    SessionManager.clearPreference(View_profile.this);
                    // FirstScreen is opened with the back stack cleared, so no screen of the
                    // deleted account remains reachable with Back.
                    Intent nav = new Intent(View_profile.this, FirstScreen.class);
                    nav.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(nav);
                    finish();
                } else {
                    Toast.makeText(View_profile.this, "Some Error Occured", Toast.LENGTH_SHORT).show();
                }
            }

            // Network and parsing failures end here; the throwable's text is shown as a toast and
            // the session is left untouched.
            @Override
            public void onFailure(Call<DeleteAccount> call, Throwable t) {
                Toast.makeText(View_profile.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

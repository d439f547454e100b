/*
 * Lets the user edit one saved creatory answer and send it back to the server. The answer text and
 * its id arrive as intent extras. Pressing save sends the session's user id, that id and the
 * trimmed text, shows a toast with the result and logs an analytics event. The back image just
 * closes the screen.
 */
package com.velnolio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velnolio.R;
import com.velnolio.Retrofit.ApiClient;
import com.velnolio.Retrofit.ApiInterface;
import com.velnolio.helper.SessionManager;
import com.velnolio.progressHud.ProgressHUD;
import com.velnolio.retropack.ResponceCreativeList;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreatoryUpdate extends AppCompatActivity {

    private EditText et_ans;
    private TextView btn_save;
    SessionManager savepref;
    int userid = 0;
    /**
     * Stays 0 when the intent carries no "id" extra, and 0 is then what the save request sends.
     */
    int creatoryid = 0;
    public ProgressHUD progressHUD;
    private FirebaseAnalytics mFirebaseAnalytics;
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creatory_update);

        savepref = new SessionManager(this);
        userid = savepref.getuserId();
        et_ans = findViewById(R.id.et_ans);
        btn_save = findViewById(R.id.btn_save);
        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        Intent intent=getIntent();
        // A missing "ans" extra gives null, which leaves the field empty.
        et_ans.setText(intent.getStringExtra("ans"));
        Log.e("skdfhjashdjhas",""+creatoryid);
        creatoryid=intent.getIntExtra("id",0);

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The request starts first and the event is logged after it. The analytics
                // instance is created in onResume, which runs before any click can happen.
                creatoryupdateapi();

                trackEvent("Button Save Imaginarium");
            }
        });

    }

    /**
     * Logs a select-content event whose id, name and content type all come from the label. For
     * example, "Button Save Imaginarium" gives the id "IdButton Save Imaginarium".
     */
    public void trackEvent(String type) {
        Bundle firebaseBundle = new Bundle();
        firebaseBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Id" + type);
        firebaseBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, type);
        firebaseBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, firebaseBundle);
    }


    @Override
    protected void onResume() {
        super.onResume();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "ImaginariumDetail Screen Android", this.getClass().getSimpleName());
    }

    /**
     * The text is trimmed before sending, so leading and trailing spaces never reach the server.
     * The progress dialog shown here is closed on every callback path.
     */
    private void creatoryupdateapi() {

        progressHUD = ProgressHUD.show(this, true, false, null);
        ApiInterface apiService = ApiClient.getApiClient().create(ApiInterface.class);

        Call<ResponceCreativeList> call = apiService.updatecreatory(userid + "", creatoryid + "", et_ans.getText().toString().trim());

        call.enqueue(new Callback<ResponceCreativeList>() {
            @Override
            public void onResponse(Call<ResponceCreativeList> call, Response<ResponceCreativeList> response) {

                // Only a success code of 200 counts as updated; no body after an HTTP error
                // status is an error too. The screen stays open in both cases.
                if (response.body() != null && response.body().getSuccess().equals(200)) {

                    Toast.makeText(CreatoryUpdate.this, "Updated", Toast.LENGTH_SHORT).show();
                    Dialog_close();
                } else {
                    Toast.makeText(CreatoryUpdate.this, "Error Occured", Toast.LENGTH_SHORT).show();
                    Dialog_close();
                }
            }

            @Override
            public void onFailure(Call<ResponceCreativeList> call, Throwable t) {
                // The toast shows the exception's own text, which is its class name and message.
                Toast.makeText(CreatoryUpdate.this, t.toString(), Toast.LENGTH_SHORT).show();
                Dialog_close();
            }
        });
    }

    private void Dialog_close() {
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }


}

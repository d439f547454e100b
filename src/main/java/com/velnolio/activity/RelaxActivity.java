/*
 * Shows the relax screen: a toolbar with a back arrow, three scene buttons with their stored
 * levels, and a video tile. The toolbar field is filled by ButterKnife through
 * RelaxActivity_ViewBinding, and the other views by findViewById in onCreate. Tapping a scene
 * button logs an analytics event and opens TimeOption with an extra whose key names the scene. The
 * tile opens StimulateVideoView.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolio.Model.RelaxList;
import com.velnolio.R;
import com.velnolio.Retrofit.ApiClient;
import com.velnolio.Retrofit.ApiInterface;
import com.velnolio.helper.SessionManager;
import com.velnolio.progressHud.ProgressHUD;
import com.google.firebase.analytics.FirebaseAnalytics;

public class RelaxActivity extends BaseActivity implements View.OnClickListener {
    private Button btn_temple, btn_beach, btn_decent;
    private TextView stimulate_level_temple, stimulate_level_beach, stimulate_level_descent;
    private TextView tv_title, tv_desc;

    RelativeLayout rl_play;
    String audiofile = "", relax_lvl = "";
    public ProgressHUD progressHUD;
    SessionManager savepref;

    Context context;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Filled when ButterKnife.bind runs; it stays null until then.
     */
    @BindView(R.id.h_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creative_relax);
        context = this;

        // bind must come before setSupportActionBar, which would otherwise receive a null toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        //set value
        tv_title = findViewById(R.id.tv_title);
        rl_play = findViewById(R.id.rl_play);
        tv_desc = findViewById(R.id.txt_msg);
        btn_temple = findViewById(R.id.btn_temple);
        btn_beach = findViewById(R.id.btn_beach);
        btn_decent = findViewById(R.id.btn_decent);
        stimulate_level_temple = findViewById(R.id.stimulate_level_temple);
        stimulate_level_descent = findViewById(R.id.stimulate_level_descent);
        stimulate_level_beach = findViewById(R.id.stimulate_level_beach);

        // The three scene buttons and rl_play get their listeners here, so they respond as soon as
        // the screen shows.
        btn_temple.setOnClickListener(this);
        btn_decent.setOnClickListener(this);
        btn_beach.setOnClickListener(this);
        rl_play.setOnClickListener(this);

        // relax_lvl keeps the stored relax level as a string; the per-scene levels are read
        // separately in setlevels.
        savepref = new SessionManager(this);
        relax_lvl = savepref.getrelaxlvl();
        //Set level
        setlevels();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume; trackEvent reads it, and clicks can only arrive after this has run.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(RelaxActivity.this, "RelaxIntroduction Screen Android", this.getClass().getSimpleName());
    }

    /**
     * Each label shows a stored count minus one, so a stored 1 shows 0 and a stored 4 shows 3.
     * Through the locals below, the temple label takes getTemple, the descent label takes
     * getDecent and the beach label takes getBeach.
     */
    private void setlevels() {

        int temples = savepref.getBeach() - 1;
        int descent = savepref.getTemple() - 1;
        int beach = savepref.getDecent() - 1;

        stimulate_level_temple.setText(String.valueOf(descent));
        stimulate_level_descent.setText(String.valueOf(beach));
        stimulate_level_beach.setText(String.valueOf(temples));
    }

    private void getdata() {

        progressHUD = ProgressHUD.show(this, true, false, null);

        ApiInterface api_interface = ApiClient.getApiClient().create(ApiInterface.class);

        retrofit2.Call<RelaxList> call = api_interface.getrelaxlist(relax_lvl);
        call.enqueue(new retrofit2.Callback<RelaxList>() {
            @Override
            public void onResponse(retrofit2.Call<RelaxList> call, retrofit2.Response<RelaxList> response) {
                RelaxList relxlist = response.body();
                // As in QuickHitDetail, this matches only an Integer equal to 200. Other codes, and
                // no body after an HTTP error status, close the dialog without a message.
                if (relxlist != null && relxlist.getSuccess().equals(200)) {
                    if (relxlist.getBody().size() > 0) {
                        audiofile = relxlist.getBody().get(0).getAudio();
                    } else {
                        Toast.makeText(RelaxActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                    }
                }

                Dialog_close();
            }

            @Override
            public void onFailure(retrofit2.Call<RelaxList> call, Throwable t) {
                Toast.makeText(RelaxActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                Dialog_close();

            }
        });
    }

    /**
     * Does nothing when no dialog has been shown yet or it is already closed.
     */
    private void Dialog_close() {

        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }

    @Override
    public void onClick(View view) {

        // Each scene button sends an extra whose key and value are both the scene name, so
        // TimeOption can tell scenes apart by which key is present. Scene and video clicks each
        // log an event before starting the next activity.
        switch (view.getId()) {
            case R.id.btn_temple:

                trackEvent("Button temple relax");
                Intent intent = new Intent(getApplicationContext(), TimeOption.class);
                intent.putExtra("temple", "temple");
                startActivity(intent);
                break;

            case R.id.btn_beach:
                trackEvent("Button beach relax");
                Intent intent1 = new Intent(getApplicationContext(), TimeOption.class);
                intent1.putExtra("beach", "beach");
                startActivity(intent1);
                break;
            case R.id.btn_decent:

                trackEvent("Button decent relax");
                Intent intent2 = new Intent(getApplicationContext(), TimeOption.class);
                intent2.putExtra("decent", "decent");
                startActivity(intent2);
                break;
            case R.id.btn_continue:

                Intent intent3 = new Intent(getApplicationContext(), RelaxAudio.class);
                intent3.putExtra("audio", audiofile);
                startActivity(intent3);

                break;
            case R.id.rl_play:

                trackEvent("Play video Relax");

                Intent intent4 = new Intent(getApplicationContext(), StimulateVideoView.class);
                // "relx" is the extra this screen uses for StimulateVideoView, where
                // QuickHitDetail uses "sti".
                intent4.putExtra("relx", "yes");
                startActivity(intent4);
                break;

        }
    }
    /**
     * Same event shape as in QuickHitDetail: the label is the item name and content type, and "Id"
     * plus the label is the item id.
     */
    public void trackEvent(String itemName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "Id" + itemName);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, itemName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    }
}

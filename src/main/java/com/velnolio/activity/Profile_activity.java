/*
 * Builds the profile screen from levels saved in SessionManager: onCreate reads the creative,
 * stimulate, relax and doing levels as strings and shows them in counters. It also maps the
 * creative level to a title through getlevel and to a progress bar capped at 70. The bottom
 * navigation bar switches sections by starting another activity and finishing this one. The start
 * buttons, the steps image and the invite button go through onClick, which logs an analytics event
 * with trackEvent before starting the next screen; trackEvent uses the analytics instance set in
 * onResume.
 */
package com.velnolio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolio.R;
import com.velnolio.adapter.Profile_stepadapter;
import com.velnolio.helper.SessionManager;
import com.velnolio.progressHud.ProgressHUD;
import com.daasuu.ahp.AnimateHorizontalProgressBar;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Profile_activity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    RecyclerView.LayoutManager manager;
    Profile_stepadapter adapter;
    Button btn_connections, btn_doings, btn_relax, invite_start


            ;

    private TextView tvImageText;
    private  TextView clanText;
    private ImageView img_stepsnew;

    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    /**
     * Holds the raw stored creative level, not the displayed one; getlevel reads it to choose the
     * title, and it also becomes the progress bar value.
     */
    int progress = 0;

    @BindView(R.id.btn_profile)
    ImageView profile;

    Button plus,minus;

    private TextView tv_desc;

    public ProgressHUD progressHUD;
    private RecyclerView rv_steps;

    private TextView tv_steps, tv_doinglevel, tv_relaxlevel, tv_connectionlevel, tv_invite;
    private ImageView img_steps;
    SessionManager savepref;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_activity);

        savepref = new SessionManager(this);

        AnimateHorizontalProgressBar animateHorizontalProgressBar =
                (AnimateHorizontalProgressBar) findViewById(R.id.animate_progress_bar);
        // A max of 70 equals the top of getlevel's Wizard range; progress above 70 gets the God
        // Level title.
        animateHorizontalProgressBar.setMax(70);

        // Must run after setContentView so the annotated views exist; it fills
        // bottomNavigationView and profile and wires the btn_profile click to Logout.
        ButterKnife.bind(this);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        // Marks the item at index 3, the fourth in the menu, as checked when the screen opens.
        bottomNavigationView.getMenu().getItem(3).setChecked(true);

        rv_steps = findViewById(R.id.rv_steps);

        img_stepsnew = findViewById(R.id.img_stepsnew);
        clanText = findViewById(R.id.clanText);
        tvImageText = findViewById(R.id.tvImageText);

        tv_desc = findViewById(R.id.tv_desc);

        img_steps = findViewById(R.id.img_steps);
        img_steps.setOnClickListener(this);

        tv_steps = findViewById(R.id.tv_steps);
        tv_invite = findViewById(R.id.tv_invite);

        invite_start = findViewById(R.id.invite_start);
        invite_start.setOnClickListener(this);


        // An empty stored creative level falls to the else branch; a non-numeric value would make
        // parseInt throw NumberFormatException. The shown count is the stored value minus one,
        // while progress keeps the stored value: for stored "15", tv_steps shows 14, progress is
        // 15 so getlevel picks Hero Level, and since 14 > 11 the new-steps image and its text are
        // shown and the clan text is hidden.
        if (!savepref.getcreativelvl().isEmpty()) {
            int lvl = Integer.parseInt(savepref.getcreativelvl()) - 1;
            tv_steps.setText(String.valueOf(lvl));
            progress = Integer.parseInt(savepref.getcreativelvl());
            getlevel();

            if (lvl > 11) {
                img_stepsnew.setVisibility(View.VISIBLE);
                tvImageText.setVisibility(View.VISIBLE);
                clanText.setVisibility(View.GONE);
            } else {
                img_stepsnew.setVisibility(View.GONE);
                clanText.setVisibility(View.VISIBLE);
            }

        } else {
            // With no saved level, progress 0 matches none of getlevel's ranges, so tv_desc keeps
            // the text it was inflated with.
            tv_steps.setText("0");
            progress = 0;
            getlevel();
            img_stepsnew.setVisibility(View.INVISIBLE);
            clanText.setVisibility(View.VISIBLE);

        }
        animateHorizontalProgressBar.setProgress(progress);

        tv_doinglevel = findViewById(R.id.tv_doinglevels);
        tv_doinglevel.setText("0");

        tv_connectionlevel = findViewById(R.id.tv_connectionlevels);
        tv_relaxlevel = findViewById(R.id.tv_relaxlevels);


        // The connection counter shows the stored stimulate level minus one, like the doing
        // counter below, while the relax counter shows its stored value unchanged; for a stored
        // "3", connection shows 2 but relax would show 3.
        if (savepref.getstimulatelvl().isEmpty()) {
            tv_connectionlevel.setText("0");
        } else {
            int i = Integer.valueOf(savepref.getstimulatelvl()) - 1;
            tv_connectionlevel.setText(String.valueOf(i));
        }

        if (savepref.getrelaxlvl().isEmpty()) {
            tv_relaxlevel.setText("0");
        } else {
            int i = Integer.valueOf(savepref.getrelaxlvl());
            tv_relaxlevel.setText(String.valueOf(i));
        }

        if (savepref.getdoinglvl().isEmpty()) {
            tv_doinglevel.setText("0");
        } else {
            int i = Integer.valueOf(savepref.getdoinglvl()) - 1;
            tv_doinglevel.setText(String.valueOf(i));
        }

        // The invite counter is set to 0 here, and nothing in this class changes it afterwards.
        tv_invite.setText("0");

        btn_connections = findViewById(R.id.connection_start);
        btn_doings = findViewById(R.id.doing_start);
        btn_relax = findViewById(R.id.relax_start);


        btn_connections.setOnClickListener(this);
        btn_doings.setOnClickListener(this);
        btn_relax.setOnClickListener(this);

    }

    /**
     * Logs a SELECT_CONTENT event with the button label as item name and content type, and "Id"
     * plus the label as item id, e.g. "IdButton Invite" for the invite button.
     */
    public void trackEvent(String buttonname) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "Id" + buttonname);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, buttonname);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, buttonname);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    @Override
    protected void onResume() {

        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Profile Screen Android",getClass().getSimpleName());
    }

    /**
     * The ranges do not overlap, so at most one title is set: 1–14 Neophyte, 15–30 Hero, 31–50
     * Master, 51–70 Wizard, above 70 God; 0 or a negative value sets nothing.
     */
    private void getlevel() {
        Log.e("hjgfshgh", progress + "");
        if (progress > 0 && progress <= 14)
            tv_desc.setText("Neophyte Level");
        if (progress > 14 && progress <= 30)
            tv_desc.setText("Hero Level");
        if (progress > 30 && progress <= 50)
            tv_desc.setText("Master Level");
        if (progress > 50 && progress <= 70)
            tv_desc.setText("Wizard Level");
        if (progress > 70)
            tv_desc.setText("God Level");
    }

    /**
     * Each handled tab starts its activity and finishes this one, so back does not return to the
     * profile; returning true for every id, handled or not, lets the bar show the tapped item as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_qreate:
                Intent intent = new Intent(Profile_activity.this, Dashboard.class);
                startActivity(intent);
                finish();
                break;
            case R.id.navigation_navi_labs:
                Intent intent1 = new Intent(Profile_activity.this, LabActivity.class);
                startActivity(intent1);
                finish();
                break;
            case R.id.navigation_creatory:
                Intent intent2 = new Intent(Profile_activity.this, CreatoryNotesList.class);
                startActivity(intent2);
                finish();
                break;
            case R.id.navigation_chat:
                Intent intent3 = new Intent(Profile_activity.this, ChatActivity.class);
                startActivity(intent3);
                finish();
                break;
        }
        return true;
    }

    /**
     * Opens View_profile without finishing this activity, so back returns here; the binding class
     * calls it on btn_profile clicks.
     */
    @OnClick(R.id.btn_profile)
    public void Logout() {

        trackEvent("Button Menu");

        Intent intent = new Intent(Profile_activity.this,View_profile.class);
        startActivity(intent);
    }

    /**
     * Unlike the navigation bar, these targets are started without finish, so back returns to the
     * profile. Connection and doing both open QuickHitDetail and differ only in the extra's key,
     * "connection" or "doing", each carrying its own name as value.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.connection_start:

                trackEvent("Button Start connection");

                Intent intent = new Intent(getApplicationContext(), QuickHitDetail.class);
                intent.putExtra("connection", "connection");
                startActivity(intent);
                break;

            case R.id.doing_start:

                trackEvent("Button Start Doing");

                Intent doing = new Intent(getApplicationContext(), QuickHitDetail.class);
                doing.putExtra("doing", "doing");
                startActivity(doing);
                break;

            case R.id.relax_start:
                trackEvent("Button Start relax");

                Intent relax = new Intent(getApplicationContext(), RelaxActivity.class);
                startActivity(relax);
                break;

            case R.id.img_steps:

                trackEvent("Button Show step in Path");

                Intent step = new Intent(getApplicationContext(), ProfileSteps.class);
                startActivity(step);
                break;

            case R.id.invite_start:

                trackEvent("Button Invite");

                // An implicit ACTION_SEND with text/plain lets the system offer any app that
                // accepts plain text; the message comes from the sharemsg string resource.
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharemsg));
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);

                break;

        }
    }

}

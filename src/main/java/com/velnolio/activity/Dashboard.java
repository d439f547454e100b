/*
 * Home screen that loads the user's progress, shows the step, stimulate and relax levels, and
 * opens the other screens. onCreate fixes portrait mode, logs the screen, binds the views and
 * calls homeApi. When the reply carries a success code of 200, homeApi stores the levels in the
 * session, fills the counters and then calls getsteps, which fills a horizontal list of steps. The
 * tiles log an event and start detail screens; the bottom bar swaps to another top screen and
 * finishes this one.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolio.Model.DashboardResponse;
import com.velnolio.Model.StepBody;
import com.velnolio.Model.StepList;
import com.velnolio.R;
import com.velnolio.Retrofit.ApiClient;
import com.velnolio.Retrofit.ApiInterface;
import com.velnolio.adapter.DayAdapter;
import com.velnolio.adapter.StoriesAdapter;
import com.velnolio.helper.SessionManager;
import com.velnolio.progressHud.ProgressHUD;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class Dashboard extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.day_level)
    TextView day_level;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view_day;
    /**
     * Looked up by id in view_init rather than bound, and filled only once the home reply arrives.
     */
    TextView stimulate_level, relax_level;
    Context context;
    DayAdapter dayAdapter;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    StoriesAdapter storiesAdapter;
    SessionManager savepref;
    Integer userid = 0;
    TextView tv_top, txt2, txt3;
    RelativeLayout rl_rv;
    private Button btnstimulate_lvl, btnrelax_lvl;
    private FirebaseAnalytics mFirebaseAnalytics;
    public ProgressHUD progressHUD;
    List<StepBody> stepBodyArrayList = new ArrayList<>();
    Integer creative_lvl = 0;
    Integer stimulate_lvl = 0, relax_lvl = 0;
    /**
     * Zero until homeApi succeeds, so tapping the quick-hit tile before that passes zeros to the
     * next screen.
     */
    int connection_level;
    int doing_level;

    /**
     * Set when getsteps shows its dialog; each getsteps callback closes the dialog only while this
     * is true.
     */
    Boolean isProgress = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;
        // Created before binding, so trackEvent can use it from the first click.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "DashBoardjkgjgjgkjkjub", this.getClass().getSimpleName());

        ButterKnife.bind(this);

        // view_init must run before homeApi, because the reply handler writes to the session and
        // to the views that view_init looks up.
        view_init();

        homeApi();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void view_init() {

        savepref = new SessionManager(this);
        userid = savepref.getuserId();

        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        Menu menu = bottomNavigationView.getMenu();
        // Index 0 is the first tab; checking it marks this screen as the current one.
        MenuItem menuItem = menu.getItem(0);
        menuItem.setChecked(true);

        storiesAdapter = new StoriesAdapter(this);

        tv_top = findViewById(R.id.tv_top);
        txt3 = findViewById(R.id.txt3);

        relax_level = findViewById(R.id.relax_level);
        stimulate_level = findViewById(R.id.stimulate_level);
        rl_rv = findViewById(R.id.rl_rv);

        txt2 = findViewById(R.id.txt2);

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Each tab opens its screen and finishes this one, so back does not return here. Any
            // id not listed just returns true.
            case R.id.navigation_creatory:
                startActivity(new Intent(context, CreatoryNotesList.class));
                finish();
                break;

            case R.id.navigation_navi_labs:
                startActivity(new Intent(context, LabActivity.class));
                finish();
                break;

            case R.id.navigation_navi_me:
                startActivity(new Intent(context, Profile_activity.class));
                finish();
                break;

            case R.id.navigation_chat:
                startActivity(new Intent(context, ChatActivity.class));
                finish();

                break;
        }
        return true;
    }

    /**
     * Unlike the bottom bar, the tiles start their screens without finishing this one.
     */
    @OnClick(value = {R.id.day_level, R.id.lay_lab, R.id.lay_quickhit, R.id.lay_relax})
    public void Click(View view) {

        switch (view.getId()) {
            case R.id.day_level:
                trackEvent("Button Start step");
                startActivity(new Intent(context, CreativePathdetail.class));

                break;

            case R.id.lay_lab:
                trackEvent("Button Labs");
                startActivity(new Intent(context, LabActivity.class));
                break;


            case R.id.lay_relax:
                trackEvent("Button Start relax");
                startActivity(new Intent(context, RelaxActivity.class));

                break;
            case R.id.lay_quickhit:
                trackEvent("Button Start stimulate");

                // Both levels go as int extras and are already one less than the server's values.
                startActivity(new Intent(context, QuickHitDetail.class).putExtra("connectionlvl", connection_level).putExtra("doinglvl", doing_level));
                break;
        }
    }

    public void trackEvent(String type) {
        Bundle firebaseBundle = new Bundle();
        firebaseBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Id" + type);
        firebaseBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, type);
        firebaseBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, firebaseBundle);
    }


    /**
     * Fetches the user's progress without a dialog. A reply with no body is turned into an
     * HttpException and handed to onFailure, which shows its text in a toast.
     */
    private void homeApi() {

        ApiInterface apiService = ApiClient.getApiClient().create(ApiInterface.class);
        Call<DashboardResponse> call = apiService.homeuser(userid + "");
        Log.e("jkashdjasjhd", userid + "");
        call.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {

                DashboardResponse dashboardResponse = response.body();
                if (dashboardResponse == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Any other success code is ignored: nothing is updated and getsteps is not
                // called.
                if (dashboardResponse.getSuccess().equals(200)) {
                    savepref.setcreativelvl(dashboardResponse.getBody().getCreativeDay() + "");
                    savepref.setstimulatelvl(dashboardResponse.getBody().getSimulateLevel() + "");
                    savepref.setBeach(dashboardResponse.getBody().getBeach());
                    savepref.setDecent(dashboardResponse.getBody().getDecent());
                    savepref.setTemple(dashboardResponse.getBody().getTemple());
                    // One is subtracted from each place count before summing. For beach 3, temple
                    // 2 and decent 1 this gives 2 + 1 + 0, so the relax counter shows 3.
                    int count1 = (savepref.getBeach()) - 1;
                    int count2 = (savepref.getTemple()) - 1;
                    int count3 = (savepref.getDecent()) - 1;

                    savepref.setdoinglvl(dashboardResponse.getBody().getDoingLevel() + "");
                    relax_level.setText(count1 + count2 + count3 + "");
                    savepref.setrelaxlvl(count1 + count2 + count3 + "");

                    // The same offset applies here: a simulate level of 4 and a doing level of 2
                    // give 3 and 1, so the stimulate counter shows 4.
                    connection_level = (dashboardResponse.getBody().getSimulateLevel()) - 1;
                    doing_level = (dashboardResponse.getBody().getDoingLevel()) - 1;

                    stimulate_level.setText((connection_level + doing_level) + "");

                    // Compares the text just stored from the creative day, so a day of 1 reads
                    // "Start Your".
                    if (savepref.getcreativelvl().equals("1")) {
                        tv_top.setText("Start Your");
                    } else {
                        tv_top.setText("Continue Your");
                    }

                    count = dashboardResponse.getBody().getCreativeDay();
                    Log.e("iofjksdfkj", count + "mkl" + savepref.getcreativelvl());
                    // This check runs after the start/continue one, so on day 15 its text replaces
                    // theirs. The step list is hidden but still keeps its space.
                    if (savepref.getcreativelvl().equals("15")) {

                        tv_top.setText("You have completed the");
                        txt2.setText("Foundation Level.");
                        txt3.setText("We will soon be releasing the next steps on your path so you can continue your journey.");
                        rl_rv.setVisibility(View.INVISIBLE);
                    }

                    // This is the only call, so the step list and its label wait for a successful
                    // home reply and can use the count set above.
                    getsteps();
                }
            }

            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                Toast.makeText(Dashboard.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a progress dialog, fetches all steps and shows them in a horizontal list labeled with
     * the current step.
     */
    private void getsteps() {

        progressHUD = ProgressHUD.show(this, true, false, null);
        isProgress = true;
        ApiInterface apiService = ApiClient.getApiClient().create(ApiInterface.class);

        Call<StepList> call = apiService.getsteps();

        call.enqueue(new Callback<StepList>() {
            @Override
            public void onResponse(Call<StepList> call, Response<StepList> response) {

                if (response.body() != null && response.body().getSuccess().equals(200)) {



                // Both branches build the same adapter from the reply. Only the label differs: it
                // shows count when a creative level is stored and "Step 1" otherwise.
                if (!savepref.getcreativelvl().isEmpty()) {
                    stepBodyArrayList = response.body().getBody();
                    day_level.setText("Step " + count);
                    dayAdapter = new DayAdapter(context, stepBodyArrayList);
                    recycle_view_day.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                    recycle_view_day.setAdapter(dayAdapter);
                }
                else
                {
                    stepBodyArrayList = response.body().getBody();
                    day_level.setText("Step 1");
                    dayAdapter = new DayAdapter(context, stepBodyArrayList);
                    recycle_view_day.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                    recycle_view_day.setAdapter(dayAdapter);
                }
                if (isProgress) {
                    Dialog_close();
                }
                }
                else
                {
                    // Covers a missing body and any success code other than 200; the previous list
                    // stays as it was.
                    Toast.makeText(Dashboard.this, "Some Error Occured", Toast.LENGTH_SHORT).show();
                    if (isProgress) {
                        Dialog_close();
                    }
                }

            }
            @Override
            public void onFailure(Call<StepList> call, Throwable t) {
                Toast.makeText(Dashboard.this, t.toString(), Toast.LENGTH_SHORT).show();
                if (isProgress) {
                    Dialog_close();
                }
            }
        });
    }


    /**
     * Set from the creative day in homeApi before getsteps reads it for the label.
     */
    int count = 0;

    /**
     * Does nothing if the dialog was never shown or is already closed.
     */
    private void Dialog_close() {
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }
}

/*
 * Shows the signed-in user's creatory notes in a vertical list and reloads them from the server
 * each time the screen resumes. onCreate reads the user id from the session and sets up the
 * toolbar and the bottom bar with its second tab checked. onResume logs the screen view and calls
 * myApimethod, which posts the id as a multipart form and then fills the list or shows an empty
 * layout. Choosing a bottom-bar tab starts another screen and finishes this one.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolio.R;
import com.velnolio.adapter.CreatoryNoteAdapter;
import com.velnolio.helper.SessionManager;
import com.velnolio.progressHud.ProgressHUD;
import com.velnolio.retropack.ApiInterface;
import com.velnolio.retropack.CreativePojo;
import com.velnolio.retropack.ResponceCreativeList;
import com.velnolio.retropack.RetrofitClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreatoryNotesList extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {


    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.recycle_creatory)
    RecyclerView recycle_creatory;
    Context context;
    /**
     * Replaced by the server's list on each successful load, never appended to.
     */
    private List<CreativePojo> arrayList = new ArrayList<>();
    CreatoryNoteAdapter CreatoryNoteAdapter;
    @BindView(R.id.h_toolbar)
    Toolbar toolbar;
    SessionManager savepref;
    /**
     * onResume runs after onCreate, so the load it starts sends the id read from the session.
     */
    Integer userid = 0;
    RelativeLayout rl_kovary;
    public ProgressHUD progressHUD;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creatory_notes_list);

        savepref = new SessionManager(this);
        userid = savepref.getuserId();
        context = this;
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        Menu menu = bottomNavigationView.getMenu();
        // Index 1 is the second tab; checking it marks this screen as the current one.
        MenuItem menuItem = menu.getItem(1);
        menuItem.setChecked(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        rl_kovary = findViewById(R.id.rl_kovary);

    }


    /**
     * Sends the user id as the form field user_id under the "creatory_list" action. Retrofit
     * delivers the reply on the main thread, so the callbacks can touch views directly. The
     * progress dialog stays up until one of the callbacks closes it.
     */
    public void myApimethod() {

        progressHUD = ProgressHUD.show(context, true, false, null);

        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        Log.e("gdhsgdhg", userid + "");
        builder.addFormDataPart("user_id", userid + "");

        okhttp3.MultipartBody requestBody1 = builder.build();

        ApiInterface apis = RetrofitClient.getClient().create(ApiInterface.class);
        Call<ResponceCreativeList> call = apis.Server_Commann("creatory_list",requestBody1);
        call.enqueue(new Callback<ResponceCreativeList>() {

            @Override
            public void onResponse(Call<ResponceCreativeList> call, Response<ResponceCreativeList> response) {


                ResponceCreativeList responce = response.body();
                // Retrofit gives a null body for HTTP error statuses. A null body, and the exact
                // message "No data found." with case ignored, both lead to the empty layout below.
                if (responce != null && !responce.getMessage().equalsIgnoreCase("No data found."))
                {
                if (responce != null) {


                    Dialog_close();
                    recycle_creatory.setVisibility(View.VISIBLE);
                    rl_kovary.setVisibility(View.GONE);


                    // A fresh layout manager and adapter are set on each successful load, so the
                    // list shows only the latest reply.
                    arrayList = responce.getBody();

                    recycle_creatory.setLayoutManager(new LinearLayoutManager(CreatoryNotesList.this));
                    CreatoryNoteAdapter = new CreatoryNoteAdapter(context, arrayList);
                    recycle_creatory.setAdapter(CreatoryNoteAdapter);
                }
                }
                else
                {
                    // The list view is hidden here so rows from an earlier load do not stay
                    // visible behind the empty layout.
                    Dialog_close();
                    rl_kovary.setVisibility(View.VISIBLE);
                    recycle_creatory.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ResponceCreativeList> call, Throwable t) {

                // Network or parse failures only close the dialog; both views keep whatever
                // visibility they had before.
                Dialog_close();
            }
        });

    }

    /**
     * Does nothing if the dialog was never shown or is already closed, so every callback path can
     * call it.
     */
    private void Dialog_close() {
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // An id not listed, including this screen's own tab, falls through and still returns true,
        // so the tapped item shows as selected.
        switch (item.getItemId()) {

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

            case R.id.navigation_qreate:
                startActivity(new Intent(context, Dashboard.class));
                finish();
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set up here rather than in onCreate, so the screen view is logged each time it comes
        // back to the front.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Imaginarium Screen Android", this.getClass().getSimpleName());

        myApimethod();
    }
}

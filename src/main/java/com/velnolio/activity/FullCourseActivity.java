/*
 * Fetches a list with a "getDay" request and shows it as a vertical list with dividers between
 * rows; tapping any row opens the CreativePath screen. onCreate binds the views and sets the
 * toolbar with a close icon as its up button. init_view then sets up the list and sends the
 * request only when a connection is present. The activity is its own ApiResponse callback:
 * onSuccess builds the adapter from the reply's object array, and onFaliure shows a snackbar. The
 * adapter gets the activity as its click listener, so row taps come back to click_pos.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolio.R;
import com.velnolio.adapter.FullCourseAdapter;
import com.velnolio.helper.Utility;
import com.velnolio.interfaces.RecyclerViewClickListener;
import com.velnolio.progressHud.ProgressHUD;
import com.velnolio.retropack.ApiCollection;
import com.velnolio.retropack.ApiResponse;
import com.velnolio.retropack.RetorCommonObject;

public class FullCourseActivity extends BaseActivity implements RecyclerViewClickListener, ApiResponse {

    Context context;
    public ProgressHUD progressHUD;

    @BindView(R.id.recycle_course)
    RecyclerView recyclerView_course;
    @BindView(R.id.h_toolbar)
    Toolbar toolbar;


    FullCourseAdapter fullCourse;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_course);
        context=this;
        // Must come after setContentView, since binding looks the toolbar and list up in the
        // inflated layout, and the toolbar is used on the next lines.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

        init_view();
    }

    private void init_view() {
        recyclerView_course.setLayoutManager(new LinearLayoutManager(context));
        recyclerView_course.addItemDecoration(new DividerItemDecoration(recyclerView_course.getContext(), DividerItemDecoration.VERTICAL));

        // Offline, no request is sent, so the list never gets an adapter and stays blank under the
        // snackbar.
        if (Utility.isConnectingToInternet(context)){
            ApiCollection.Fun_Comman_Get(this,"getDay",this);
        }else {
            Utility.showSnackBar(findViewById(android.R.id.content),getString(R.string.no_internet));
        }

    }

    @Override
    public void click_pos(int pos) {
        // The position is ignored, so every row opens the same screen.
        startActivity(new Intent(context,CreativePath.class));
    }

    @Override
    public void onSuccess(RetorCommonObject responseObj) {
        // Any other status leaves the list without an adapter and shows no message.
        if (responseObj.getResponse().body().getStatus() == 200){
            fullCourse=new FullCourseAdapter(context,this,responseObj.getResponse().body().getObject_arr());
            recyclerView_course.setAdapter(fullCourse);
        }
    }

    @Override
    public void onFaliure(String error) {
        Utility.showSnackBar(findViewById(android.R.id.content),getString(R.string.something_wrong));

    }
}

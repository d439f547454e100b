/*
 * Shows a two-column grid of lab entries under two lines of text, with a bottom navigation bar
 * that switches to other top-level screens. initview finds the views, marks the fifth navigation
 * item as selected and calls getlablist. getlablist requests the list for the user id held by
 * SessionManager, and only a reply with success code 200 fills the text and the grid. onResume
 * reports the screen to Firebase Analytics each time it comes back to the foreground. Each handled
 * navigation choice starts its screen and finishes this one, so screens do not pile up on the back
 * stack.
 */
package com.velnolio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.velnolio.Model.LabList;
import com.velnolio.Model.LabListing;
import com.velnolio.R;
import com.velnolio.Retrofit.ApiClient;
import com.velnolio.Retrofit.ApiInterface;
import com.velnolio.adapter.LabAdapter;
import com.velnolio.helper.SessionManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LabActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
@BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    SessionManager savepref;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Starts empty and is replaced as a whole, not appended to, when the reply arrives.
     */
    List<LabListing> labDataArrayList = new ArrayList<>();
    LabAdapter adapter;
    private RecyclerView rv_labs;
    RecyclerView.LayoutManager manager;
    private TextView tv_title;
    private TextView tv_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab);
        initview();
    }
    private void initview(){
        savepref=new SessionManager(this);
        rv_labs=findViewById(R.id.rv_labs);
        adapter=new LabAdapter(this,labDataArrayList);
        // Two columns per row; the manager is set on the list only when data arrives, so until
        // then the grid has no layout manager.
        manager=new GridLayoutManager(this,2);
        tv_title=findViewById(R.id.tv_title);
        tv_msg=findViewById(R.id.txt_msg);
        bottomNavigationView=findViewById(R.id.bottomNavigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        // Index 4 is the fifth menu item; Menu.getItem throws if the menu holds fewer than five
        // items.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        getlablist();
    }
    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Lab Screen Android", this.getClass().getSimpleName());
    }

    private void getlablist(){
        Call<LabList> call= ApiClient.getApiClient()
                .create(ApiInterface.class)
                .getlablist(savepref.getuserId()+"");
        // enqueue sends the request off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, so they can update views directly.
        call.enqueue(new Callback<LabList>() {
            @Override
            public void onResponse(Call<LabList> call, Response<LabList> response) {
              LabList labList=response.body();
              // Only a success code of 200 fills the screen. Any other code, or no body after an
              // HTTP error status, shows a generic toast and leaves the grid empty.
              if(labList!=null && labList.getSuccess().equals(200)){
                  tv_title.setText(labList.getBody().getLabData().getTitle());
                  tv_msg.setText(labList.getBody().getLabData().getDestination());
                  labDataArrayList=response.body().getBody().getLabListing();
                  adapter=new LabAdapter(getApplicationContext(),labDataArrayList);
                  rv_labs.setLayoutManager(manager);
                  rv_labs.setAdapter(adapter);
              }
              else {
                  Toast.makeText(LabActivity.this,"Error Occured",Toast.LENGTH_SHORT).show();
              }
            }
            @Override
            public void onFailure(Call<LabList> call, Throwable t) {
             // A network or parsing failure shows the exception's own text in the toast.
             Toast.makeText(LabActivity.this, t.toString(),Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // An id not listed below, such as this screen's own item, starts nothing and still returns
        // true, which leaves that item shown as selected.
        switch (item.getItemId()) {
            case R.id.navigation_navi_me:

                Intent intent = new Intent(LabActivity.this, Profile_activity.class);
                startActivity(intent);
                finish();
                return true;
            case R.id.navigation_qreate:
                Intent in = new Intent(LabActivity.this, Dashboard.class);
                startActivity(in);
                finish();

                return true;
            case R.id.navigation_chat:
                startActivity(new Intent(LabActivity.this, ChatActivity.class));
                finish();
                return true;
        case R.id.navigation_creatory:
        startActivity(new Intent(LabActivity.this, CreatoryNotesList.class));
        finish();
                return true;
        }
        return true;
    }
}

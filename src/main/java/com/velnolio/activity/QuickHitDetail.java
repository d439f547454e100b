/*
 * Loads two question lists for the user's current levels and lets the user start either exercise
 * with its list. onCreate reads the levels from SessionManager in initview. retrofithit then
 * fetches the stimulate list and, only on success, chains to doinglistapi for the doing list, with
 * one progress dialog spanning both requests. The start buttons get their click listeners only
 * when the doing list arrives with success 200, so taps before then do nothing. A click passes the
 * matching list as a Serializable extra to Quickhit_info, and each click is logged to Firebase
 * Analytics through trackEvent.
 */
package com.velnolio.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.velnolio.Model.Additional;
import com.velnolio.Model.DoingAdditional;
import com.velnolio.Model.DoingList;
import com.velnolio.Model.StimulateList;
import com.velnolio.Parser.GetAsyncPost;
import com.velnolio.Parser.Utilss;
import com.velnolio.R;
import com.velnolio.Retrofit.ApiClient;
import com.velnolio.Retrofit.ApiInterface;
import com.velnolio.helper.SessionManager;
import com.velnolio.progressHud.ProgressHUD;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuickHitDetail extends AppCompatActivity implements View.OnClickListener
{
    private Button btn_connection,btn_doings,btn_style3;
    /**
     * Shared by both requests: retrofithit shows it, and Dialog_close reads it to close it.
     */
    public ProgressHUD progressHUD;
    private TextView tv_difficulty,tv_msg,tv_title,tv_duration;
    private TextView tv_connection_level,tv_doing_level;
    VideoView videoView;
    RelativeLayout rl_play;


    private FirebaseAnalytics mFirebaseAnalytics;
    SessionManager savepref;
    /**
     * Levels as stored in the session, sent unchanged as the argument of each API call.
     */
    String stimulate_lvl="",doinglvl="";
    /**
     * The same levels minus one, shown on the level labels; the button texts add the one back.
     */
    int connection_lvl=0,doing_lvl=0;
    /**
     * Filled by retrofithit from the stimulate response and by doinglistapi from the doing
     * response. Each request clears its list first, so a repeated call replaces the contents
     * rather than appending to them.
     */
    ArrayList<Additional> questionlist;
    ArrayList<DoingAdditional> doingquestionlist;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_hit_detail);
        // initview must run before retrofithit: it creates the two lists that the requests clear
        // and fill, and it reads the levels they send.
        initview();
        retrofithit();
    }

    private void retrofithit() {
        // This dialog is closed by Dialog_close when the stimulate request fails, or after the
        // doing-list request returns.
        progressHUD = ProgressHUD.show(this, true, false, null);
        // Clearing first means a second load replaces the stimulate questions instead of adding
        // duplicates; questionlist must already exist, as initview creates it.
        questionlist.clear();

        ApiInterface api_interface = ApiClient.getApiClient().create(ApiInterface.class);

        retrofit2.Call<StimulateList> call = api_interface.getstimulatelist(stimulate_lvl);
        call.enqueue(new retrofit2.Callback<StimulateList>() {
            @Override
            public void onResponse(retrofit2.Call<StimulateList> call, retrofit2.Response<StimulateList> response) {
                StimulateList stimulateList = response.body();

                // The literal 200 is boxed to Integer, so this matches only when getSuccess yields
                // an Integer equal to 200. No body after an HTTP error status fails too.
                if (stimulateList != null && stimulateList.getSuccess().equals(200))
                {
                    // Each item is copied field by field into a new Additional, so questionlist
                    // holds objects built here. Quickhit_info later reads InfoDescription of the
                    // first one.
                    for (int i = 0; i < stimulateList.getBody().getAdditional().size(); i++)
                    {
                        Additional additionallistmodel=new Additional();
                        additionallistmodel.setAnswer(stimulateList.getBody().getAdditional().get(i).getAnswer());

                        additionallistmodel.setQuestions(stimulateList.getBody().getAdditional().get(i).getQuestions());
                        additionallistmodel.setQuestionType(stimulateList.getBody().getAdditional().get(i).getQuestionType());

                        additionallistmodel.setOption1(stimulateList.getBody().getAdditional().get(i).getOption1());
                        additionallistmodel.setOption2(stimulateList.getBody().getAdditional().get(i).getOption2());
                        additionallistmodel.setOption3(stimulateList.getBody().getAdditional().get(i).getOption3());
                        additionallistmodel.setAnswer2(stimulateList.getBody().getAdditional().get(i).getAnswer2());
                        additionallistmodel.setInfoDescription(stimulateList.getBody().getAdditional().get(i).getInfoDescription());
                        additionallistmodel.setQuestionHelp(stimulateList.getBody().getAdditional().get(i).getQuestionHelp());

                        questionlist.add(additionallistmodel);
                    }

                    // The progress dialog stays open until the doing list has loaded too
                    doinglistapi();
                } else
                {
                    // A non-200 success code or a missing body ends the chain here, so the doing
                    // list is never requested and the start buttons never get listeners.
                    Toast.makeText(QuickHitDetail.this, "Failed", Toast.LENGTH_SHORT).show();
                    Dialog_close();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<StimulateList> call, Throwable t) {
                // A network or conversion error also ends the chain before doinglistapi, leaving
                // the buttons without listeners; the exception text becomes the toast.
                Toast.makeText(QuickHitDetail.this, t.toString(), Toast.LENGTH_SHORT).show();
                Dialog_close();

            }
        });
    }

    /**
     * Second step of the load, called only from the stimulate success path while the progress
     * dialog is still showing; it closes that dialog on every outcome.
     */
    private void doinglistapi()
    {
        Log.e("levelghj",doinglvl);

        doingquestionlist.clear();

        ApiInterface api_interface = ApiClient.getApiClient().create(ApiInterface.class);

        retrofit2.Call<DoingList> call = api_interface.getdoinglist(doinglvl);
        call.enqueue(new retrofit2.Callback<DoingList>() {
            @Override
            public void onResponse(retrofit2.Call<DoingList> call, retrofit2.Response<DoingList> response) {
                DoingList dolist = response.body();

                // On success the listeners are attached before the loop, so both buttons respond
                // once the dialog closes; otherwise they stay unset.
                if (dolist != null && dolist.getSuccess().equals(200))
                {
                    initlistener();
                    // Copies each item, including the hint and after-question fields that the
                    // stimulate items don't carry, into a new DoingAdditional.
                    for (int i = 0; i < dolist.getBody().getAdditional().size(); i++)
                    {
                        DoingAdditional additionallistmodel=new DoingAdditional();

                        additionallistmodel.setAnswer(dolist.getBody().getAdditional().get(i).getAnswer());
                        additionallistmodel.setQuestionType(dolist.getBody().getAdditional().get(i).getQuestionType());
                        additionallistmodel.setQuestions(dolist.getBody().getAdditional().get(i).getQuestions());
                        additionallistmodel.setOption1(dolist.getBody().getAdditional().get(i).getOption1());
                        additionallistmodel.setOption2(dolist.getBody().getAdditional().get(i).getOption2());
                        additionallistmodel.setOption3(dolist.getBody().getAdditional().get(i).getOption3());
                        additionallistmodel.setAnswer2(dolist.getBody().getAdditional().get(i).getAnswer2());
                        additionallistmodel.setHint1(dolist.getBody().getAdditional().get(i).getHint1());
                        additionallistmodel.setHint2(dolist.getBody().getAdditional().get(i).getHint2());
                        additionallistmodel.setInfoAfterQuestion(dolist.getBody().getAdditional().get(i).getInfoAfterQuestion());
                        additionallistmodel.setInfoDescription(dolist.getBody().getAdditional().get(i).getInfoDescription());
                        additionallistmodel.setQuestionHelp(dolist.getBody().getAdditional().get(i).getQuestionHelp());


                        doingquestionlist.add(additionallistmodel);
                    }
                }
                else {
                    Toast.makeText(QuickHitDetail.this, "Failed", Toast.LENGTH_SHORT).show();
                }

                // One close here covers both the success branch and the non-200 branch.
                Dialog_close();
            }

            @Override
            public void onFailure(retrofit2.Call<DoingList> call, Throwable t) {
                Toast.makeText(QuickHitDetail.this, t.toString(), Toast.LENGTH_SHORT).show();
                Dialog_close();

            }
        });

    }
    /**
     * Logs a SELECT_CONTENT event with the label as item name and content type, and with "Id"
     * prefixed as item id. For example, "Play Video stimulate" gives the item id "IdPlay Video
     * stimulate". mFirebaseAnalytics is set only in onResume, which click handlers always follow.
     */
    public void trackEvent(String itemName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "Id" + itemName);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, itemName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    }
    private void getstimulatelistAPI()
    {
        progressHUD = ProgressHUD.show(this, true, false, null);
        FormBody.Builder formBodyBuilder = new FormBody.Builder();

        formBodyBuilder.add("level_id","1");

        FormBody formBody = formBodyBuilder.build();

        new GetAsyncPost(QuickHitDetail.this, "/stimulate_list", formBody, ""){
            @Override
            public void getValueParse(okhttp3.Response response)
            {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                String result = "";
                try {
                    result = response.body().string(); } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e("loginresponse","result "+result);

                if (response.isSuccessful())
                {
                    Dialog_close();
                    try {
                        JSONObject jsonobject = new JSONObject(result);

                        if (jsonobject.getString("success").equals("200"))
                        {
                            Utilss.showToast(QuickHitDetail.this,"Logged In Successfully");

                            JSONArray jsonarray = jsonobject.optJSONArray("body");

                            for (int a=0;a<jsonarray.length();a++)
                            {
                                JSONObject dataobj=jsonarray.getJSONObject(a);
                                tv_difficulty.setText(dataobj.getString("level_id"));
                                tv_duration.setText(dataobj.getString("duration"));
                                tv_title.setText(dataobj.getString("title"));
                                tv_msg.setText(dataobj.getString("description"));

                                JSONArray array = jsonarray.getJSONArray(a);

                                for (int i = 0; i < array.length(); i++)
                                {
                                    Log.e("kjkjfkjdsjfkd","jfdjkfd");
                                    JSONObject obj = array.optJSONObject(i);
                                }
                            }
                        }
                        else if (jsonobject.getString("success").equals("400"))
                        {
                            Dialog_close();

                            Utilss.showToast(QuickHitDetail.this,"You mobile number is not registered with us, please do registration first");

                        }
                    }
                    catch (JSONException ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void retry() {

            }
        }.execute();
    }

    /**
     * Does nothing when no dialog was created or it is already closed. This lets the failure paths
     * and the doing callback each call it without checking whether another already did.
     */
    private void Dialog_close() {

        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }

    /**
     * rl_play is not included here: it gets its listener in initview, so the video tile works
     * before the lists load.
     */
    private void initlistener()
    {
        btn_connection.setOnClickListener(this);
        btn_doings.setOnClickListener(this);
    }

    private void initview()
    {
        //Get data from session
        savepref=new SessionManager(this);
        stimulate_lvl=savepref.getstimulatelvl();
        doinglvl=savepref.getdoinglvl();
        // Integer.parseInt throws NumberFormatException if a stored level is not a whole number,
        // which stops onCreate. With a stored stimulate level of "3", stimulate_lvl is "3",
        // connection_lvl is 2, the label shows 2 and the button reads Start Exercise 3.
        connection_lvl=Integer.parseInt(savepref.getstimulatelvl())-1;

        doing_lvl=Integer.parseInt(savepref.getdoinglvl())-1;

        tv_connection_level=findViewById(R.id.connection_level);
        tv_doing_level=findViewById(R.id.doing_level);
        questionlist = new ArrayList<>();
        doingquestionlist = new ArrayList<>();

        btn_connection=findViewById(R.id.btn_connection);
        btn_doings=findViewById(R.id.btn_doings);

        tv_connection_level.setText(String.valueOf(connection_lvl));
        tv_doing_level.setText(String.valueOf(doing_lvl));
        //Set text on button
        btn_connection.setText("Start Exercise "+String.valueOf(connection_lvl+1));
        btn_doings.setText("Start Exercise "+String.valueOf(doing_lvl+1));

        videoView =findViewById(R.id.video);
        rl_play=findViewById(R.id.rl_play);
        rl_play.setOnClickListener(this);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume and used to name the screen for Firebase; trackEvent depends on
        // this having run.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance( this);
        mFirebaseAnalytics.setCurrentScreen(QuickHitDetail.this, "StimulateQuickHit Screen Android", this.getClass().getSimpleName());
    }

    @Override
    public void onClick(View view)
    {
        // Each start button sends its own extra key, "list" or "doinglist", which Quickhit_info
        // uses to tell the two lists apart. Since these listeners are only set after both loads,
        // the lists passed hold the loaded items.
        switch (view.getId())
        {
            case R.id.btn_connection:
                trackEvent("Button Start exercise connection");

                Intent intent = new Intent(getApplicationContext(), Quickhit_info.class);
                intent.putExtra("list", questionlist);
                startActivity(intent);
                break;

            case R.id.btn_doings:
                trackEvent("Button Start exercise doing");
                    Intent intent1 = new Intent(getApplicationContext(), Quickhit_info.class);
                    intent1.putExtra("doinglist", doingquestionlist);
                    startActivity(intent1);
                break;
            case R.id.rl_play:

                trackEvent("Play Video stimulate");

                // The "sti" extra marks this screen as the caller; RelaxActivity opens the same
                // activity with "relx" instead.
                Intent intent2 = new Intent(getApplicationContext(), StimulateVideoView.class);
                intent2.putExtra("sti","yes");
                startActivity(intent2);

                break;

        }
    }

    private void playvideo()
    {
        Uri uri = Uri.parse("http://adminpanel.example/uploads/TicTac.mp4");

        videoView.setVideoURI(uri);
        videoView.requestFocus();

        videoView.start();

        videoView.setOnCompletionListener(
                new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        rl_play.setVisibility(View.VISIBLE);
                        videoView.setVisibility(View.GONE);
                    }
                });
    }


}

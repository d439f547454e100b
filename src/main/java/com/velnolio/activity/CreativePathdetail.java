/*
 * Screen for one step of the creative path: it asks the "creative_day" endpoint for a step, shows
 * its name, step number, description and picture, and keeps its audio, question and timing fields.
 * The Next button passes those fields to TimeOption, but only after a response with data has
 * arrived. Which step is asked for depends on how the screen was opened: with a "step" extra it
 * uses the passed level and sets the button to Start or Locked against the stored creative level,
 * and without it the stored level decides.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velnolio.R;
import com.velnolio.helper.SessionManager;
import com.velnolio.progressHud.ProgressHUD;
import com.velnolio.retropack.ApiInterface;
import com.velnolio.retropack.RetNextClass;
import com.velnolio.retropack.RetrofitClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreativePathdetail  extends BaseActivity {


    @BindView(R.id.btn_next)
    TextView btn_next;

    @BindView(R.id.h_toolbar)
    Toolbar toolbar;

    @BindView(R.id.level)
    TextView title;

    @BindView(R.id.day)
    TextView day;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.txt_msg)
    TextView txt_msg;

    /**
     * Zero-based step index; the request sends count + 1 as day_id.
     */
    int count=0;
    int level=0;
    /**
     * Set only by a response with at least one entry, and this gates the Next button.
     */
    boolean isGoing=false;
    /**
     * True when opened with a "step" extra, which stops myApimethod() from replacing count with
     * the stored level.
     */
    boolean isPre=false;
    Context context;
    SessionManager savepref;
    String audio="";
    String audio2="";
    String audio3="";
    String question="";
    String answer="";
    String ans_show="";
    String duration="";
    String dayNo="";
    String daytitle="";
    private FirebaseAnalytics mFirebaseAnalytics;
    String desc="";
    String beforequestion="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creativepathdetail);
        savepref=new SessionManager(this);
        context = this;

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        Intent intent = getIntent();
        if(intent.hasExtra("step")){
            isPre=true;
            level = intent.getIntExtra("level", 0);
            count=level;
            Log.e("kjsdgasdhghjs",""+level);
            // The stored level must be an integer string here, or parseInt throws. For example, a
            // stored "3" makes 2 the current index. Level 2 shows Start, level 3 or higher is
            // Locked, and below 2 keeps the default button, as does any level while none is stored.
            if(!savepref.getcreativelvl().isEmpty() && level>=(Integer.parseInt(savepref.getcreativelvl())-1)){

                if(level==(Integer.parseInt(savepref.getcreativelvl())-1)){
                    btn_next.setBackground(getResources().getDrawable(R.drawable.blue_light_shape));
                    btn_next.setText("Start");
                }else{
                    btn_next.setBackground(getResources().getDrawable(R.drawable.btn_red_filled_dark));
                    btn_next.setEnabled(false);
                    btn_next.setText("Locked");
                }
            }
        }


        // The request goes out after the button state is settled, and the response never changes
        // that state.
        myApimethod();


    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Creative PathIntro Screen Android", getClass().getSimpleName());
    }
    @OnClick({R.id.btn_next})
    public void click(View view) {
        switch (view.getId()) {
                case R.id.btn_next:
                // While the request is pending, or after it failed or returned nothing, a tap only
                // shows a toast.
                if(isGoing)
                {   startActivity(new Intent(context, TimeOption.class).putExtra("creative","creative").putExtra("audio",audio).putExtra("audio2",audio2).putExtra("audio3",audio3).putExtra("question",question).putExtra("day",dayNo).putExtra("title",daytitle).putExtra("desc",desc).putExtra("duration",duration).putExtra("showans",ans_show).putExtra("beforequestion",beforequestion));
                }
                else
                { Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();}
                break;

        }
    }
    public ProgressHUD progressHUD;
    /**
     * Dismisses only a dialog that is showing, so either callback can call it.
     */
    private void Dialog_close() {
        if (progressHUD!=null&&progressHUD.isShowing())
        {  progressHUD.dismiss(); }
    }
    public void myApimethod() {
        // Without a "step" extra, a stored level of "4" gives count 3, and an empty stored level
        // leaves count at 0.
        if(isPre==false) {
            if (!savepref.getcreativelvl().isEmpty()) {
                count = Integer.parseInt(savepref.getcreativelvl()) - 1;
            }
        }

        progressHUD = ProgressHUD.show(context, true, false, null);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        Log.e("oneToOne", count+"");
        // Positive counts ask for count + 1: count 3 sends "4". Zero or negative counts fall back
        // to "1", so a stored "0" (count -1) also sends "1".
        if(count>0) {
            builder.addFormDataPart("day_id", String.valueOf((count) + 1));
            builder.addFormDataPart("user_id", savepref.getuserId() + "");
        }
        else {
            builder.addFormDataPart("day_id", "1");
            builder.addFormDataPart("user_id", savepref.getuserId() + "");

        }

        MultipartBody requestBody = builder.build();
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<RetNextClass> call = apiInterface.Server_Comman("creative_day" ,requestBody);
        // The call runs in the background; the callbacks update the views and fields when it
        // finishes.
        call.enqueue(new Callback<RetNextClass>() {
            @Override
            public void onResponse(Call<RetNextClass> call, Response<RetNextClass> response) {
                Dialog_close();
                // Only the first entry of the body is used.
                if(response.body()!=null &&response.body().getBody().size()>0){
                    isGoing=true;
                    // No space is added, so step 3 shows as "Step3".
                    day.setText("Step"+response.body().getBody().get(0).getDayNo());
                    txt_msg.setText(response.body().getBody().get(0).getDescription());
                    ans_show=response.body().getBody().get(0).getAnsShow();
                    question=response.body().getBody().get(0).getQuestion();
                    answer=response.body().getBody().get(0).getAnswer();
                    duration=response.body().getBody().get(0).getDuration();
                    Log.e("dhfhdfdfdfv",response.body().getBody().get(0).getAudio());
                    Log.e("dhfhdfdfdfv",response.body().getBody().get(0).getAudio2());
                    Log.e("dhfhdfdfdfv",response.body().getBody().get(0).getAudio3());
                    dayNo=response.body().getBody().get(0).getDayNo();
                    audio=response.body().getBody().get(0).getAudio();
                    audio2=response.body().getBody().get(0).getAudio2();
                    audio3=response.body().getBody().get(0).getAudio3();
                    beforequestion=response.body().getBody().get(0).getBeforequestion();

                    title.setText(response.body().getBody().get(0).getCeativename());

                    // The picture path is appended to a fixed base URL, and a placeholder shows
                    // while it loads.
                    Glide.with(CreativePathdetail.this).load("http://media-host.example"+response.body().getBody().get(0).getCreativepicture()).placeholder(R.drawable.placeholder).into(img);
                    daytitle=response.body().getBody().get(0).getCeativename();
                    desc=response.body().getBody().get(0).getDescription();

                }else{
                    Toast.makeText(CreativePathdetail.this, "No Data found for this day", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<RetNextClass> call, Throwable t) {
                Dialog_close();
                // The failure's own text is shown as the toast.
                Toast.makeText(CreativePathdetail.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Requests the step whose day_id is the level extra as given, with no +1 and no fallback to
     * "1": level 2 sends "2". It fills the same fields as myApimethod() except audio2 and audio3,
     * which keep whatever they held before.
     */
    public void myApimethod2() {
        progressHUD = ProgressHUD.show(context, true, false, null);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        Log.e("kjahsdjasd", level+"  "+savepref.getuserId());

            builder.addFormDataPart("day_id", level+"");
            builder.addFormDataPart("user_id", savepref.getuserId() + "");


        MultipartBody requestBody = builder.build();
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<RetNextClass> call = apiInterface.Server_Comman("creative_day" ,requestBody);
        call.enqueue(new Callback<RetNextClass>() {
            @Override
            public void onResponse(Call<RetNextClass> call, Response<RetNextClass> response) {
                Dialog_close();
                if(response.body()!=null &&response.body().getBody().size()>0){
                    isGoing=true;
                    day.setText("Step"+response.body().getBody().get(0).getDayNo());
                    txt_msg.setText(response.body().getBody().get(0).getDescription());
                    ans_show=response.body().getBody().get(0).getAnsShow();
                    question=response.body().getBody().get(0).getQuestion();
                    answer=response.body().getBody().get(0).getAnswer();
                    duration=response.body().getBody().get(0).getDuration();
                    dayNo=response.body().getBody().get(0).getDayNo();
                    audio=response.body().getBody().get(0).getAudio();
                    beforequestion=response.body().getBody().get(0).getBeforequestion();

                    title.setText(response.body().getBody().get(0).getCeativename());

                    Glide.with(CreativePathdetail.this).load("http://media-host.example"+response.body().getBody().get(0).getCreativepicture()).placeholder(R.drawable.placeholder).into(img);
                    daytitle=response.body().getBody().get(0).getCeativename();
                    desc=response.body().getBody().get(0).getDescription();

                }else{
                    Toast.makeText(CreativePathdetail.this, "No Data found for this day", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<RetNextClass> call, Throwable t) {
                Dialog_close();
                Toast.makeText(CreativePathdetail.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });

    }

}

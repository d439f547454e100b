/*
 * Screen that streams one audio track named by intent extras and drives play, pause and resume
 * from a single tap area. The text of tv_tap serves as the player's state: click() reads it to
 * choose an action, and playMusic() and the completion listener write it back. mPlayer and the
 * paused position x are shared by click(), playMusic() and onDestroy(). When a track finishes, the
 * continue button appears and opens AudioQuestionActivity with the day, question and description.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolio.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;

public class CreativePathAudio  extends BaseActivity {


    @BindView(R.id.btn_continue)
    Button btn_continue;

    @BindView(R.id.rel_relex)
    RelativeLayout rel_relex;

    @BindView(R.id.tv_tap)
    TextView tv_tap;

    @BindView(R.id.title)
    TextView daytitle;


    @BindView(R.id.duration)
    TextView audioduration;

    Context context;
    ImageView player_img;

    @BindView(R.id.h_toolbar)
    Toolbar toolbar;

    /**
     * These stay empty, and duration stays 0, when the intent has no "day" extra.
     */
    String level ="";
    String audio ="";
    String question ="";
    String dayNo ="";
    String title ="";
    String desc="";
    int duration=0;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creative_relax_audio);
        context = this;

        mPlayer = new MediaPlayer();
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        player_img=findViewById(R.id.img);
        mPlayer = new MediaPlayer();
        // The extras are read only when "day" is present; otherwise the title and duration views
        // keep their layout text and audio stays empty.
        if(getIntent().hasExtra("day")){
            dayNo=getIntent().getStringExtra("day");
            question=getIntent().getStringExtra("question");
            audio=getIntent().getStringExtra("audio");
             Log.d("kjwhdkjfgjkewgkfgekwf",""+audio);
            title=getIntent().getStringExtra("title");
            desc=getIntent().getStringExtra("desc");
            duration=getIntent().getIntExtra("duration",0);

            daytitle.setText(title);
            // A duration extra of 10 shows "10 mins"; a missing extra shows "0 mins".
            audioduration.setText(String.valueOf(duration+" mins"));

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // trackEvent() logs through this field, so it relies on onResume() having run before a
        // tap.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "CreativePathAudioListenScreenAndroid", getClass().getSimpleName());
    }

    @OnClick({R.id.lay_play, R.id.btn_continue})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                // Only the day, question and description go on; the audio path, title and duration
                // are not passed.
                startActivity(new Intent(context, AudioQuestionActivity.class).putExtra("day",dayNo).putExtra("question",question).putExtra("desc",desc));
                break;
            case R.id.lay_play:
                trackEvent("Play Audio creative path");
                Boolean isPlaying=true;
                // The label decides the action: "Tap to begin" starts the stream from the
                // beginning, "Playing...." pauses it and "Paused...." resumes it, so the label
                // strings must match those written elsewhere exactly.
                if (tv_tap.getText().equals("Tap to begin")&&isPlaying){
                    playMusic( "http://media-host.example" + audio);
                    // The pause icon appears only if playMusic() actually got playback going.
                    if (mPlayer.isPlaying()) {
                        player_img.setImageDrawable(getResources().getDrawable(R.drawable.pause));
                        tv_tap.setText("Playing....");
                    }
                } else if (tv_tap.getText().equals("Playing....")) {
                    // The position in milliseconds is saved so that the resume branch can seek
                    // back to it.
                    x = mPlayer.getCurrentPosition();
                    Log.e("jksdhjhsaj", x+"");
                    mPlayer.pause();
                    tv_tap.setText("Paused....");
                    isPlaying=false;
                    player_img.setImageDrawable(getResources().getDrawable(R.drawable.white_video));
                } else if (tv_tap.getText().equals("Paused....")&&isPlaying){
                    mPlayer.seekTo(x);
                    Log.e("asjkdhjkashdjahs", x+"");
                    mPlayer.start();
                    tv_tap.setText("Playing....");
                    player_img.setImageDrawable(getResources().getDrawable(R.drawable.pause));
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_audio, menu);
        return true;
    }
    MediaPlayer mPlayer;
    /**
     * Playback position of the last pause in milliseconds, 0 until the first pause.
     */
    int x = 0;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and frees the player, whatever its state.
        mPlayer.release();
    }

    /**
     * prepare() is synchronous, so the UI thread waits until the stream is ready. Failures are
     * printed and reported, and the label stays at "Tap to begin".
     */
    public void playMusic(String soundPath) {
        Log.e("redddddddiiii", soundPath);
        // A player that has played a track before takes a new source only after a reset.
        mPlayer.reset();

        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mPlayer.setDataSource(soundPath);
            mPlayer.prepare();
            mPlayer.start();
            tv_tap.setText("Playing....");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // A failed prepare lands here, because every caught error leaves the player stopped.
        if (!mPlayer.isPlaying()) {
            Toast.makeText(context, "No audio to Play", Toast.LENGTH_SHORT).show();
        }
        // Each completion hides rel_relex, resets the label so the next tap streams the track
        // again from the start, and shows the continue button.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                rel_relex.setVisibility(View.GONE);
                tv_tap.setText("Tap to begin");
                player_img.setImageDrawable(getResources().getDrawable(R.drawable.white_video));
                btn_continue.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * The same text fills the name and the content type, and the id gets an "Id" prefix, so "Play
     * Audio creative path" becomes "IdPlay Audio creative path".
     */
    public void trackEvent(String fleet_clicked) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Id" + fleet_clicked);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, fleet_clicked);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, fleet_clicked);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

}

/*
 * Plays one relaxation audio track chosen by the launching intent, then hands off to a feedback
 * screen. onCreate reads the duration from the "time" extra and checks which of the "temple",
 * "decent" or "beach" extras is present. It then requests a track with category code 0, 1 or 2 and
 * a subtype read from SessionManager. The response callback stores the track path for that
 * duration and its level, and sets isPlay. Taps on the play area stream, pause and resume the
 * track through one MediaPlayer, with the label text acting as the play state; when the track
 * ends, the continue button appears and passes the category and level on.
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

import com.velnolio.Model.relaxresponse.Relaxresponse;
import com.velnolio.R;
import com.velnolio.Retrofit.ApiClient;
import com.velnolio.Retrofit.ApiInterface;
import com.velnolio.helper.SessionManager;
import com.velnolio.progressHud.ProgressHUD;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RelaxAudio extends BaseActivity implements View.OnClickListener {
    ImageView player_img;
    private TextView tv_tap;
    private Button btn_continue;
    private RelativeLayout rl_relax;
    @BindView(R.id.h_toolbar)
    Toolbar toolbar;
    /**
     * Path of the chosen track. It stays empty until a successful response and is appended to a
     * fixed base URL when the first tap starts playback.
     */
    String audiofile = "";
    String time = "";
    Context context;
    /**
     * Playback position in milliseconds. It is saved on pause and restored with seekTo on resume.
     */
    int x = 0;
    SessionManager savepref;
    /**
     * Set only by the response callback. It gates every tap on the play area.
     */
    boolean isPlay = false;
    /**
     * One player serves the whole screen. It is reused across plays through reset and released in
     * onDestroy.
     */
    MediaPlayer mPlayer;
    public ProgressHUD progressHUD;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Level taken from the response and forwarded to the feedback screen. It stays 0 if no
     * successful response arrived.
     */
    int levelRelex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relax_audio);
        context = this;
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        rl_relax = findViewById(R.id.rl_relax);
        tv_tap = findViewById(R.id.tv_tap);
        btn_continue = findViewById(R.id.btn_continue);
        btn_continue.setOnClickListener(this);
        player_img = findViewById(R.id.img);
        mPlayer = new MediaPlayer();
        savepref = new SessionManager(this);

        // Without a time extra, time stays empty, and the response callback falls through to the
        // 20-minute track.
        if (getIntent().hasExtra("time")) {
            time = getIntent().getStringExtra("time");
        }
        // Only the first matching extra counts, in this order. With none of them, no request is
        // made, isPlay stays false and the play area only shows a toast.
        if (getIntent().hasExtra("temple")) {
            newrelaxapi(0, savepref.getTemple());
        } else if (getIntent().hasExtra("decent")) {
            newrelaxapi(1, savepref.getDecent());
        } else if (getIntent().hasExtra("beach")) {
            newrelaxapi(2, savepref.getBeach());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics instance is obtained here, so trackEvent relies on onResume having run
        // before any tap.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(RelaxAudio.this, "RelaxAudioListen Screen Android", this.getClass().getSimpleName());
    }

    private void newrelaxapi(int obstype, int subtype) {
        // The HUD is shown before the asynchronous request and closed by Dialog_close from both
        // callbacks.
        progressHUD = ProgressHUD.show(this, true, false, null);
        ApiInterface apiService = ApiClient.getApiClient().create(ApiInterface.class);
        Call<Relaxresponse> call = apiService.getnewrelax(obstype, subtype);
        call.enqueue(new Callback<Relaxresponse>() {
            @Override
            public void onResponse(Call<Relaxresponse> call, Response<Relaxresponse> response) {
                Relaxresponse s = response.body();
                // Only success 200 with an empty message makes the track playable. Otherwise, as
                // with no body after an HTTP error status, isPlay stays false and play taps only
                // show a toast.
                if (s != null && s.getSuccess().equals(200) && s.getMessage().equals("")) {
                    isPlay = true;
                    // The duration picks which field of the first body item to read. For example,
                    // "10mint" reads getAudio10, and any other value, including an empty one,
                    // reads getAudio20.
                    if (time.equals("5mint")) {
                        audiofile = s.getBody().get(0).getAudio();
                    } else if (time.equals("10mint")) {
                        audiofile = s.getBody().get(0).getAudio10();
                    } else if (time.equals("15mint")) {
                        audiofile = s.getBody().get(0).getAudio15();
                    } else {
                        audiofile = s.getBody().get(0).getAudio20();
                    }
                    levelRelex = s.getBody().get(0).getLevel();
                } else {
                    isPlay = false;
                    Toast.makeText(RelaxAudio.this, "No audio to play", Toast.LENGTH_SHORT).show();
                }
                Dialog_close();
            }

            @Override
            public void onFailure(Call<Relaxresponse> call, Throwable t) {
                // Network or conversion failures show the throwable's text, and isPlay keeps its
                // previous value.
                Toast.makeText(RelaxAudio.this, t.toString(), Toast.LENGTH_SHORT).show();
                Dialog_close();
            }
        });
    }

    private void Dialog_close() {
        // Guards against a HUD that was never created or is already gone, so calling this twice is
        // harmless.
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }

    @OnClick(R.id.lay_play)
    public void click(View v) {
        if (v.getId() == R.id.lay_play) {
            if (isPlay) {
                trackEvent("Play Audio  relax");
                Boolean currentValue = true;
                // The label text is the play state: "Tap to begin" starts a fresh stream,
                // "Playing...." pauses, and "Paused...." resumes.
                if (tv_tap.getText().equals("Tap to begin") && currentValue) {
                    playMusic("http://audio.example" + audiofile);
                    // The pause icon is set only if playMusic actually started the track.
                    if (mPlayer.isPlaying()) {
                        player_img.setImageDrawable(getResources().getDrawable(R.drawable.pause));
                        tv_tap.setText("Playing....");
                    }
                } else if (tv_tap.getText().equals("Playing....")) {
                    // The position is saved before pausing so the resume branch can seek back to
                    // it.
                    x = mPlayer.getCurrentPosition();
                    Log.e("jksdhjhsaj", x + "");
                    mPlayer.pause();
                    tv_tap.setText("Paused....");
                    currentValue = false;
                    player_img.setImageDrawable(getResources().getDrawable(R.drawable.white_video));
                } else if (tv_tap.getText().equals("Paused....") && currentValue) {
                    mPlayer.seekTo(x);
                    Log.e("asjkdhjkashdjahs", x + "");
                    mPlayer.start();
                    tv_tap.setText("Playing....");
                    player_img.setImageDrawable(getResources().getDrawable(R.drawable.pause));
                }
            } else {
                Toast.makeText(context, "No audio to Play", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_audio, menu);
        return true;
    }

    /**
     * prepare() blocks until the stream is ready. Errors are printed, and a track that does not
     * start is reported.
     */
    public void playMusic(String audioUrl) {
        Log.e("redddddddiiii", audioUrl);
        // A player that has played a track before takes a new source only after a reset.
        mPlayer.reset();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mPlayer.setDataSource(audioUrl);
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
        if (!mPlayer.isPlaying()) {
            Toast.makeText(context, "No audio to Play", Toast.LENGTH_SHORT).show();
        }
        // The listener is attached on every play. On completion it hides the play area, returns
        // the label to "Tap to begin" so a later tap restarts from the URL, and shows the continue
        // button.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                rl_relax.setVisibility(View.GONE);
                tv_tap.setText("Tap to begin");
                player_img.setImageDrawable(getResources().getDrawable(R.drawable.white_video));
                btn_continue.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_continue) {
            // Forwards the same category extra that selected the track, plus the level. With none
            // of the three extras, nothing starts.
            if (getIntent().hasExtra("temple")) {
                startActivity(new Intent(context, FeedbackActivity.class).putExtra("temple", "temple").putExtra("relaxLevel", levelRelex));
            } else if (getIntent().hasExtra("decent")) {
                startActivity(new Intent(context, FeedbackActivity.class).putExtra("decent", "decent").putExtra("relaxLevel", levelRelex));
            } else if (getIntent().hasExtra("beach")) {
                startActivity(new Intent(context, FeedbackActivity.class).putExtra("beach", "beach").putExtra("relaxLevel", levelRelex));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and frees the player, whatever its state, when the screen is destroyed.
        mPlayer.release();
    }

    /**
     * Logs a select-content event that uses the given text as the id suffix, the name and the
     * content type. It needs mFirebaseAnalytics, which onResume sets.
     */
    public void trackEvent(String value) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Id" + value);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, value);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, value);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}

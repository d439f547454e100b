package com.velnolio.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.velnolio.R;

/**
 * Plays a fixed remote MP3 when button_play is tapped, and logs buffering progress and completion.
 */
public class MediaPlayerActivity extends Activity implements
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener {

    private MediaPlayer mediaPlayer;
    Button button_play;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
    }

    private void initView() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(this);
        button_play = findViewById(R.id.button_play);

        button_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    String url = "http://audio.example/wp-content/uploads/mp3/testsong_20_sec.mp3";
                    // A player that has played before takes a new source only after a reset.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(url);
                    // prepareAsync() returns at once; onPrepared starts playback once the source
                    // is ready.
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    // Any failure in setup or playback is only printed, and the button gives no
                    // feedback.
                    e.printStackTrace();
                }

            }
        });

    }


    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // getDuration is valid once the source is prepared.
        Log.e("onBufferingUpdate: ",mediaPlayer.getDuration()+"");

        // start() runs only if playback is not already under way.
        if(!mediaPlayer.isPlaying()){
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and frees the player when the screen goes.
        mediaPlayer.release();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        // i is the buffered share of the stream as a percentage, from 0 to 100.
        Log.e("onBufferingUpdate: ",i+"");
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Log.e("onBufferingUpdate: ","onCompletion");
    }
}

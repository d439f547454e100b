package com.velnolio.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

import com.velnolio.R;

/**
 * Plays the intro video. Opened from the onboarding chat ("ada"), QuickHitDetail ("sti") and
 * RelaxActivity ("relx"); every one shows the same video.
 */
public class StimulateVideoView extends AppCompatActivity {
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stimulate_video_view);
        videoView = findViewById(R.id.video);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse("http://adminpanel.example/uploads/TicTac.mp4"));
        videoView.requestFocus();
        videoView.start();
    }
}

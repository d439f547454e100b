/*
 * A bare activity that only inflates the animate layout; onCreate configures no view in code, so
 * anything shown comes from that layout.
 */
package com.velnolio.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.velnolio.R;

public class Animate extends AppCompatActivity {
    private LottieAnimationView animationView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.animate);

    }
}

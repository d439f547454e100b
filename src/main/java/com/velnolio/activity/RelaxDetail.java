/*
 * Activity that only shows a fixed detail layout, with no logic of its own.
 */
package com.velnolio.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.velnolio.R;

public class RelaxDetail extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creative_relax_detail);
    }
}

/*
 * Screen that loads its layout, binds the toolbar and makes it the action bar with the title
 * hidden.
 */
package com.velnolio.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.velnolio.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The creative path screen that the full course list opens for a day.
 */
public class CreativePath extends AppCompatActivity {
    @BindView(R.id.h_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creative_path);
        // Must run after setContentView, or the binding fails because the toolbar view does not
        // exist yet.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran first.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
}

/*
 * Introduces a step before its audio plays: it shows the step number, a lead-in question and a
 * stored answer, then hands the step data on to CreativePathAudio. onCreate copies the intent
 * extras into fields, and the continue click forwards them unchanged.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolio.R;

public class BeforeAudio extends AppCompatActivity {
    Context context;
    @BindView(R.id.h_toolbar)
    Toolbar toolbar;
    String level = "";
    String audio = "";
    String question = "";
    String dayNo = "";
    String desc = "";
    String beforequestion = "";
    String title = "";
    int duration = 0;
    @BindView(R.id.daysss)
    TextView daysss;
    @BindView(R.id.beforequestion)
    TextView before;
    @BindView(R.id.ans)
    TextView ans;
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_audio);
        context = this;
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        // Extras are read only when a day extra exists. Otherwise the Strings stay empty and
        // duration stays 0, and continue forwards those defaults.
        if (getIntent().hasExtra("day")) {
            dayNo = getIntent().getStringExtra("day");
            question = getIntent().getStringExtra("question");
            audio = getIntent().getStringExtra("audio");
            daysss.setText("Step " + dayNo);
            title = getIntent().getStringExtra("title");
            // duration is read as an int extra, so a value stored under another type falls back to
            // 0.
            duration = getIntent().getIntExtra("duration", 0);
            ans.setText(getIntent().getStringExtra("showans"));
            desc = getIntent().getStringExtra("desc");
            beforequestion = getIntent().getStringExtra("beforequestion");
            before.setText(beforequestion);
        }
    }

    @OnClick({R.id.btn_continue})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                // question, title, duration, day and desc pass through unchanged. showans and
                // beforequestion are only displayed here and are not forwarded.
                startActivity(new Intent(context, CreativePathAudio.class).putExtra("audio", audio).putExtra("question", question).putExtra("title", title).putExtra("duration", duration).putExtra("day", dayNo).putExtra("desc", desc));
                break;
        }
    }
}

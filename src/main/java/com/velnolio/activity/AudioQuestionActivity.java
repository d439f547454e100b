/*
 * Shows a step's question and collects a typed answer, then passes the step number and the answer
 * to ExerciseComplete. onCreate reads the day, question and desc extras and adapts the answer
 * field to the day. click checks the field before starting the next screen.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolio.R;

public class AudioQuestionActivity extends BaseActivity {
    Context context;
    @BindView(R.id.h_toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_question)
    TextView txt_question;
    @BindView(R.id.ed_first)
    EditText ed_first;
    @BindView(R.id.btn_continue)
    Button btn_continue;
    String level = "";
    String audio = "";
    String question = "";
    String dayNo = "";
    String desc = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_question);
        context = this;
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        // Without a day extra, the question stays blank and dayNo stays empty, and the continue
        // button then forwards an empty day.
        if(getIntent().hasExtra("day")){
            dayNo = getIntent().getStringExtra("day");
            question = getIntent().getStringExtra("question");
            txt_question.setText(question);
            desc = getIntent().getStringExtra("desc");
            // dayNo is parsed as a decimal integer, so "14" and "014" both take this branch.
            // Non-numeric text makes Integer.valueOf throw NumberFormatException.
            if(Integer.valueOf(dayNo)==14){
                ed_first.setHint("Describe your 8th Kova (the half stone)");
            }
            else if(Integer.valueOf(dayNo)==9){
                ed_first.setVisibility(View.GONE);
                btn_continue.setText("Complete");
            }
            else {
                ed_first.setHint("Your Thoughts");
            }

        }
    }

    @OnClick({R.id.btn_continue})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                // a hidden answer field needs no answer
                if(ed_first.getVisibility() == View.VISIBLE && ed_first.getText().toString().trim().equals("")){
                    Toast.makeText(context,"Please answer the above question",Toast.LENGTH_SHORT).show();
                }else{
                    // The answer is trimmed before sending. On day 9 the hidden field's text is
                    // still sent under ans.
                    startActivity(new Intent(context, ExerciseComplete.class).putExtra("day", dayNo).putExtra("ans", ed_first.getText().toString().trim()));
                }
                break;
        }
    }
}

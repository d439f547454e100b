/*
 * Shows the info description of the first question in the list it receives, then passes the same
 * list on to Stimulate_questions when the info button is tapped. A "list" extra takes priority
 * over "doinglist", and the list flag records which one arrived so that the same key is forwarded.
 */
package com.velnolio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velnolio.Model.Additional;
import com.velnolio.Model.DoingAdditional;
import com.velnolio.R;

import java.util.ArrayList;

public class Quickhit_info extends AppCompatActivity
{
    private Button btn_info;
    private TextView text_info;
    /**
     * Both lists start empty so that the log line and the forwarded extra stay non-null when the
     * other kind of list was received.
     */
    ArrayList<Additional> questionlist=new ArrayList<Additional>();
    ArrayList<DoingAdditional> doingquestionlist =new ArrayList<DoingAdditional>();
    boolean list=false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quickhit_info);
        btn_info=findViewById(R.id.btn_info);
        text_info=findViewById(R.id.text_info);


        Intent in=getIntent();
        if (getIntent().hasExtra("list"))
        {
            list=true;
            questionlist = (ArrayList<Additional>)getIntent().getSerializableExtra("list");

            // get(0) needs a non-empty list; an empty one throws IndexOutOfBoundsException here.
            text_info.setText(questionlist.get(0).getInfoDescription());
        }
         else  if(in.hasExtra("doinglist")){

                doingquestionlist = (ArrayList<DoingAdditional>)getIntent().getSerializableExtra("doinglist");
                text_info.setText(doingquestionlist.get(0).getInfoDescription());
        }

        Log.e("dsgadhfdasf",questionlist.toString());

        btn_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A "style3" extra overrides both lists: Style3_question is opened with no extra.
                if (getIntent().hasExtra("style3")) {
                    Intent intent = new Intent(getApplicationContext(), Style3_question.class);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(getApplicationContext(), Stimulate_questions.class);
                    if (list) {
                        intent.putExtra("list", questionlist);

                    } else {
                        intent.putExtra("doinglist", doingquestionlist);

                    }
                    startActivity(intent);
                }
            }
        });
    }



}

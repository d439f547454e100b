/*
 * Shows the result of an exercise: onCreate reads counts from the launching intent and writes them
 * into text views, and the continue button opens FeedbackActivity. Whether a connection extra is
 * present decides both the labels and the extra passed to FeedbackActivity, so this screen serves
 * two flows. ButterKnife.bind wires the continue click through the generated binding class, and
 * back presses are ignored.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolio.R;

public class Stimulate_Result extends BaseActivity {

    Handler collapseNotificationHandler;
    Context context;
    Boolean currentFocus;
    boolean isPaused;
    private TextView tv_correct;
    private TextView tv_wrong;
    private TextView tv_correct_ans;
    private TextView tv_compliment;
    private TextView tv_creative;
    /**
     * Each count stays zero when the intent lacks its extra.
     */
    private int correct = 0;
    private int wrong = 0;
    private int creative = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stimulate_result);

        context = this;
        ButterKnife.bind(this);

        tv_correct =  findViewById(R.id.tv_correct);
        tv_wrong = findViewById(R.id.tv_wrong);
        tv_creative = findViewById(R.id.tv_creative);
        tv_correct_ans =  findViewById(R.id.tv_correct_ans);
        tv_compliment = findViewById(R.id.tv_compliment);

        // Only the key's presence matters, not its value. With the key, the layout's own labels
        // stay and the creative count comes from the creative extra. Without it, the labels are
        // replaced and the count comes from visualisation.
        if(getIntent().hasExtra("connection")){
            correct = getIntent().getIntExtra("correct",0);
            wrong = getIntent().getIntExtra("wrong",0);
            creative = getIntent().getIntExtra("creative",0);
            Log.e("hgdhgashdg",correct+"and"+wrong);
            tv_correct.setText(""+correct);
            // The second view shows the creative count; the wrong count is only logged.
            tv_wrong.setText(""+creative);
        }else {
            tv_compliment.setText(("Your brain has just produced"));
            tv_correct_ans.setText(("Correct answers"));
            tv_creative.setText(("Creative answers"));

            correct = getIntent().getIntExtra("correct",0);
            wrong = getIntent().getIntExtra("wrong",0);
            creative = getIntent().getIntExtra("visualisation",0);
            Log.e("hgdhgashdg",correct+"and"+wrong);
            tv_correct.setText(""+correct);
            tv_wrong.setText(""+creative);
        }

    }

    @OnClick({R.id.btn_countinue})
    public void click(View view){

        switch (view.getId()){
            case R.id.btn_countinue:

                // This repeats the connection check from onCreate, so FeedbackActivity receives
                // stimulate or doing to match the flow. This activity stays open underneath it.
                if(getIntent().hasExtra("connection")){
                    Intent in = new Intent(getApplicationContext(), FeedbackActivity.class);
                    in.putExtra("stimulate", "stimulate");
                    startActivity(in);
                }else {
                    Intent in = new Intent(getApplicationContext(), FeedbackActivity.class);
                    in.putExtra("doing", "doing");
                    startActivity(in);
                }

                break;
        }
    }

    /**
     * Empty body: back does nothing, so the user must leave through the continue button.
     */
    @Override
    public void onBackPressed() {
    }
}

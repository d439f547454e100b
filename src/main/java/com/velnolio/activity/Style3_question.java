/*
 * Runs a four-step idea exercise inside one activity by showing one of four RelativeLayouts at a
 * time. The user goes from an intro step (rl1) to an entry step (rl2) that collects ideas into two
 * lists, then to a step (rl3) that lists both sets for picking, then to an answer step (rl4).
 * onClick drives every transition and keeps the lists, the option flags and the adapters in
 * fields. The picked ideas, and whether both were picked, are read from static fields of
 * IdeaAdapter and IdeaAdapter2. onResume must run before any click, because trackEvent uses the
 * analytics instance it sets.
 */
package com.velnolio.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velnolio.R;
import com.velnolio.adapter.IdeaAdapter;
import com.velnolio.adapter.IdeaAdapter2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class Style3_question extends AppCompatActivity implements View.OnClickListener {

    String question, option1, option2;
    private Button btn_optn1, btn_optn2;
    private Button btn_add, btn_addboth, btn_continue;
    public static Button btn_makeconnection;
    Boolean isrl1 = false;
    Boolean isrl2 = false;
    Boolean isrl3 = false;
    /**
     * isop1 and isop2 tell btn_add which list to fill; setuprl2 and the two option buttons always
     * set them to opposite values.
     */
    Boolean isop1 = false;
    Boolean isop2 = false;
    Boolean isrl4 = false;
    private Button btn_addideas;
    private Button btn_addideas1;
    RelativeLayout rl1, rl2, rl3, rl4;
    RelativeLayout.LayoutParams params;
    RecyclerView rv_op1, rv_op2, rv_op3, rv_op4;
    EditText et_add;
    TextView question1, ans, tv_optn1, tv_optn2;
    RelativeLayout rl_bottom;
    TextView btn_done;
    /**
     * Each RecyclerView gets its own layout manager (rv_op1 to rv_op4 use manager to manager3),
     * because a layout manager can be attached to only one RecyclerView.
     */
    LinearLayoutManager manager, manager1, manager2, manager3;
    IdeaAdapter adapter;
    IdeaAdapter2 adapter1;
    /**
     * These hold the ideas for each option. rl2 appends to them and rl3 shows the same lists
     * again, so entries survive a return to rl2.
     */
    ArrayList<String> idealist1 = new ArrayList<>();
    ArrayList<String> idealist2 = new ArrayList<>();
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style3_question);
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched here rather than in onCreate; the button handlers rely on it being set by the
        // time the user can click.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "ConnectionStyleIntro Screen Android", this.getClass().getSimpleName());
    }

    private void initview() {

        /*first screen*/

        isrl1 = true;
        // All four steps live in one layout, so every view is looked up once here, whichever step
        // is showing.
        question1 = findViewById(R.id.question);
        rl1 = findViewById(R.id.rl1);
        rl2 = findViewById(R.id.rl2);
        rl3 = findViewById(R.id.rl3);
        rl4 = findViewById(R.id.rl4);
        btn_addideas = findViewById(R.id.btn_addideas);
        btn_addideas.setOnClickListener(this);

        /*second screen*/

        rv_op1 = findViewById(R.id.rv_op1);
        rv_op2 = findViewById(R.id.rv_op2);
        rv_op3 = findViewById(R.id.rv_op3);
        rv_op4 = findViewById(R.id.rv_op4);
        btn_optn1 = findViewById(R.id.btn_optn1);
        btn_optn2 = findViewById(R.id.btn_optn2);
        btn_optn1.setOnClickListener(this);
        btn_optn2.setOnClickListener(this);
        et_add = findViewById(R.id.et_add);
        btn_addboth = findViewById(R.id.btn_addboth);
        btn_add = findViewById(R.id.btn_add);
        btn_add.setOnClickListener(this);
        btn_addboth.setOnClickListener(this);
        manager = new LinearLayoutManager(this);
        manager1 = new LinearLayoutManager(this);
        manager2 = new LinearLayoutManager(this);
        manager3 = new LinearLayoutManager(this);

        rl_bottom = findViewById(R.id.rl_bottom);
        params = (RelativeLayout.LayoutParams) rl_bottom.getLayoutParams();
        rl_bottom.setLayoutParams(params);

        btn_done = findViewById(R.id.btn_done);
        btn_done.setOnClickListener(this);

              /*
     3rd screen                   */

        tv_optn1 = findViewById(R.id.tv_optn1);
        tv_optn2 = findViewById(R.id.tv_optn2);

        btn_makeconnection = findViewById(R.id.btn_makeconnection);
        btn_makeconnection.setOnClickListener(this);


        /*
     4th screen                   */

        ans = findViewById(R.id.ans);
        btn_continue = findViewById(R.id.btn_continue);
        btn_continue.setOnClickListener(this);

        btn_addideas1 = findViewById(R.id.btn_addideas1);
        btn_addideas1.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            /*first screen*/
            case R.id.btn_addideas:
                trackEvent("Button add ideas");
                // Only one step layout is visible at a time; each transition sets all four
                // explicitly.
                rl1.setVisibility(View.GONE);
                rl2.setVisibility(View.VISIBLE);
                rl3.setVisibility(View.GONE);
                rl4.setVisibility(View.GONE);
                // Selects option 1 and labels the option buttons before any idea is typed.
                setuprl2();
                break;

            /*second screenmethod*/
            case R.id.btn_done:
                trackEvent("Button Done create connection");

                // Records that rl3 has been reached, which later lets btn_addideas1 return to rl2.
                isrl3 = true;
                rl1.setVisibility(View.GONE);
                rl2.setVisibility(View.GONE);
                rl3.setVisibility(View.VISIBLE);
                rl4.setVisibility(View.GONE);
                tv_optn1.setText(option1);
                tv_optn2.setText(option2);
                rv_op3.setLayoutManager(manager2);
                // New adapters over the same lists show every idea added so far, in entry order.
                adapter = new IdeaAdapter(this, idealist1);
                rv_op3.setAdapter(adapter);
                rv_op4.setLayoutManager(manager3);
                adapter1 = new IdeaAdapter2(this, idealist2);
                rv_op4.setAdapter(adapter1);

                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                mFirebaseAnalytics.setCurrentScreen(this, "Make Connection Screen Android", this.getClass().getSimpleName());

                Bundle bundle6 = new Bundle();
                bundle6.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
                bundle6.putString(FirebaseAnalytics.Param.ITEM_NAME, this.getClass().getSimpleName());
                bundle6.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle6);
                break;
            case R.id.btn_addboth:
                trackEvent("Button add for both");
                // Whitespace-only input counts as empty: it shows a toast and adds nothing, and
                // the field is cleared either way.
                if (et_add.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "Enter Idea", Toast.LENGTH_SHORT).show();
                } else {
                    // The same trimmed text goes into both lists; typing " rain " adds "rain" to
                    // idealist1 and to idealist2.
                    idealist1.add(et_add.getText().toString().trim());
                    idealist2.add(et_add.getText().toString().trim());
                    // Adapters are rebuilt on every add instead of being notified, so each list
                    // redraws in full every time.
                    rv_op1.setLayoutManager(manager);
                    adapter = new IdeaAdapter(this, idealist1);
                    rv_op1.setAdapter(adapter);
                    rv_op2.setLayoutManager(manager1);
                    adapter1 = new IdeaAdapter2(this, idealist2);
                    rv_op2.setAdapter(adapter1);
                }
                et_add.setText("");
                break;
            case R.id.btn_add:
                trackEvent("Button add ");
                // isop1 and isop2 are never both true, so only one of these blocks runs. With
                // option 1 selected, " sun " becomes "sun" in idealist1 only.
                if (isop1) {
                    if (et_add.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "Enter Idea", Toast.LENGTH_SHORT).show();
                    } else {

                        idealist1.add(et_add.getText().toString().trim());
                        rv_op1.setLayoutManager(manager);
                        adapter = new IdeaAdapter(this, idealist1);
                        rv_op1.setAdapter(adapter);
                    }
                    et_add.setText("");
                }
                if (isop2) {
                    if (et_add.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "Enter Idea", Toast.LENGTH_SHORT).show();
                    } else {

                        idealist2.add(et_add.getText().toString().trim());
                        rv_op2.setLayoutManager(manager1);
                        adapter1 = new IdeaAdapter2(this, idealist2);
                        rv_op2.setAdapter(adapter1);
                    }
                    et_add.setText("");
                }
                break;
            case R.id.btn_optn1:
                // The selected option gets the filled shape and the other gets the bordered one,
                // and the hint names the option that will receive the next idea.
                btn_optn1.setBackground(getResources().getDrawable(R.drawable.blue_light_shape));
                btn_optn2.setBackground(getResources().getDrawable(R.drawable.white_border_view));
                et_add.setHint("Ideas for " + option1);
                isop1 = true;
                isop2 = false;
                break;
            case R.id.btn_optn2:
                btn_optn1.setBackground(getResources().getDrawable(R.drawable.white_border_view));
                btn_optn2.setBackground(getResources().getDrawable(R.drawable.blue_light_shape));
                et_add.setHint("Ideas for " + option2);
                isop2 = true;
                isop1 = false;
                break;
            /*
           3rd scree  method*/
            case R.id.btn_makeconnection:
                trackEvent("Button Make connectiom");

                isrl4 = true;
                // Advances only when an idea has been picked in both lists; otherwise the click
                // leaves the screen as it is.
                if (IdeaAdapter.clicked && IdeaAdapter2.clicked) {
                    rl1.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl3.setVisibility(View.GONE);
                    rl4.setVisibility(View.VISIBLE);
                    // The comparison ignores case: picks "Tree" and "tree" show just "Tree", while
                    // "Tree" and "River" show "Tree and River".
                    if (IdeaAdapter.option1.equalsIgnoreCase(IdeaAdapter2.option2)) {
                        ans.setText(IdeaAdapter.option1);
                    } else {
                        ans.setText(IdeaAdapter.option1 + " and " + IdeaAdapter2.option2);
                    }
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                    mFirebaseAnalytics.setCurrentScreen(this, "ConnectionStyleAns Screen Android", this.getClass().getSimpleName());

                    Bundle bundle1 = new Bundle();
                    bundle1.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
                    bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, this.getClass().getSimpleName());
                    bundle1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle1);


                }

                break;
            /*
            4th screen        */
            case R.id.btn_addideas1:
                // Returns to rl2 only once rl3 has been shown; the lists keep their ideas, so new
                // entries are appended.
                if (isrl3) {
                    rl1.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);
                    rl3.setVisibility(View.GONE);
                    rl4.setVisibility(View.GONE);
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                    mFirebaseAnalytics.setCurrentScreen(this, "Create Connection Screen Android", this.getClass().getSimpleName());

                    Bundle bundle1 = new Bundle();
                    bundle1.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
                    bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, this.getClass().getSimpleName());
                    bundle1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle1);


                }

                break;
            case R.id.btn_continue:

                // Ends the exercise and returns to the previous activity.
                finish();

                break;
        }
    }

    /**
     * Resets the selection to option 1, matching the button styling, so btn_add fills idealist1
     * until option 2 is chosen.
     */
    private void setuprl2() {
        isrl2 = true;
        isop1 = true;
        isop2 = false;
        btn_optn1.setText(option1);
        btn_optn2.setText(option2);
        btn_optn1.setBackground(getResources().getDrawable(R.drawable.blue_light_shape));
        btn_optn2.setBackground(getResources().getDrawable(R.drawable.white_border_view));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Logs a select_content event whose id is the name prefixed with Id, so "Button add " gives
     * "IdButton add ". It needs mFirebaseAnalytics to have been set in onResume.
     */
    public void trackEvent(String name){
        Bundle bundle1 = new Bundle();
        bundle1.putString(FirebaseAnalytics.Param.ITEM_ID, "Id"+name);
        bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, name);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle1);
    }
}

/*
 * Runs a timed quiz over a question list passed in the launching Intent, then opens
 * Stimulate_Result with the tallies. initview looks up the views and picks list mode (Additional
 * items under "list") or doing mode (DoingAdditional items under "doinglist"), then loads the
 * first question. getquestions or getdoingquestions fills the screen from index count and usually
 * advances it. onClick scores a tap against count - 1 and starts a CountDownTimer whose onFinish
 * shows an info panel, the next question or the result screen. All state lives in shared fields,
 * so the order in which count, isclick and isstart change decides what each callback does.
 */
package com.velnolio.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.velnolio.Model.Additional;
import com.velnolio.Model.DoingAdditional;
import com.velnolio.R;
import com.velnolio.adapter.IdeaAdapter;
import com.velnolio.adapter.IdeaAdapter2;
import com.velnolio.adapter.Stimulate_optionadapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Every loader, click case and timer reads the single pointer count. For question types other than
 * 3, count already points one past the question on screen by the time a tap is scored, which is
 * why the handlers index count - 1. Type-3 screens read count itself, because their loader does
 * not advance it.
 */
public class Stimulate_questions extends AppCompatActivity implements View.OnClickListener {

    /**
     * Question text of the current item; the type-2 confirm step and the eyes-closed prompt also
     * overwrite it.
     */
    private TextView questions;
    /**
     * The tappable answer options. Their displayed text is what the click handlers compare against
     * getAnswer and getAnswer2, so option labels must equal an answer string to score as correct.
     */
    private TextView tv_optionsview1, tv_optionsview2, tv_optionsview3;
    /**
     * isrl3 is set when the idea review opens and gates btn_addideas1. isop1 and isop2 are kept
     * mutually exclusive and pick which idea list btn_add writes to. isrl1, isrl2 and isrl4 are
     * only set here.
     */
    Boolean isrl1=false,isrl2=false,isrl3=false,isop1=false,isop2=false,isrl4=false;
    private Button btn_optn1,btn_optn2,btn_next,btn_info,btn_continue,btn_addideas1;
    RelativeLayout rl1, rl2, rl3, rl4,stimulate_info,rls3,rl_ques;
    /**
     * rv_op1 and rv_op2 show the two idea lists while ideas are being added; rv_op3 and rv_op4
     * show the same lists on the review screen.
     */
    RecyclerView rv_op1, rv_op2,rv_op3,rv_op4;
    /**
     * One LayoutManager per RecyclerView, because RecyclerView refuses a LayoutManager that is
     * already attached to another RecyclerView.
     */
    LinearLayoutManager manager,manager1,manager2,manager3;
    View view,view1;
    Stimulate_optionadapter adapter;
    /**
     * adapter3 (IdeaAdapter) always wraps idealist1 and adapter1 (IdeaAdapter2) wraps idealist2.
     * Each add or review builds a fresh adapter instead of notifying the old one.
     */
    IdeaAdapter2 adapter1;
    IdeaAdapter adapter3;
    private TextView tv_help;
    RelativeLayout rl_correct;
    ImageView img_correct;
    private TextView text_info;
    private EditText ans;
    private Button btn_addideas;
    TextView my_ans;
    private TextView text;
    private TextView textviewtime;
    private TextView tv_top;
    EditText et_add, et_elaborate;
    TextView btn_ok, btn_submit, btn_add, btn_addboth, btn_done, tv_remember,tv_optn1,tv_optn2,anss3;
    /**
     * Static, so the reference is shared by every instance of this activity and stays set after
     * the activity that assigned it is gone.
     */
    public static Button btn_makeconnection;
    TextView question1;
    LinearLayout ll_options;
    RelativeLayout ll_style2;
    RelativeLayout rl_bottom;
    /**
     * Static flag set to true when the idea review opens. Being static, it keeps its value across
     * activity instances.
     */
    public static Boolean isAdapterclick = false;
    /**
     * istype2clicked lets timer4 switch to the eyes-closed screen, istimer3 lets timer5 enable
     * Continue, and istimer5 lets btn_next act at all.
     */
    Boolean isClicked = false, istype2clicked = false, istimer3 = false, istimer5 = false;
    /**
     * Ideas entered for the first and second option of a type-3 question. Both are cleared
     * whenever a type-3 question loads.
     */
    ArrayList<String> idealist1 = new ArrayList<>();
    ArrayList<String> idealist2 = new ArrayList<>();
    /**
     * Only one of these is filled from the Intent, depending on mode; the other stays as created
     * here.
     */
    ArrayList<Additional> questionlist = new ArrayList<>();
    ArrayList<DoingAdditional> doingquestionlist = new ArrayList<>();
    ScrollView scroll_view;
    /**
     * correct, wrong, creative and visualisations are the tallies put into the result Intent.
     * creative rises on each typed answer and on each Continue from a type-3 question.
     */
    int count = 0, correct = 0, wrong = 0,creative=0,visualisations=0;
    LinearLayout.LayoutParams params;
    /**
     * list selects the mode for the whole run. isclick marks that an option was tapped for the
     * current question, so timer callbacks do not count it as unanswered. isstart turns false once
     * an option tap has scheduled the result screen, which stops the timer paths from scheduling a
     * second launch. isSubmit lets btn_ok act after a typed answer.
     */
    Boolean isclick = false, isstart = true, isOptionClick = false, list = false, type = false, typed = false, isSubmit = false, isClickable = false;
    /**
     * Type of the question last loaded. When count runs past the end, the loaders keep this old
     * value.
     */
    int question_type = 0;
    /**
     * Set by the loaders. In doing mode type2 marks a visualisation question, and option taps then
     * count a visualisation instead of being scored.
     */
    Boolean type1 = false, type2 = false, type3 = false,type4=false;
    /**
     * A new player is created for each correct answer; this field holds only the latest one.
     */
    MediaPlayer mPlayer2;
    CircularProgressBar circularProgressBar;
    RelativeLayout rl_timer;
    RelativeLayout rl_s3;
    /**
     * Doing-mode extras: hint1 and hint2 become the two option labels of a visualisation question.
     */
    private String hint1 = "", hint2 = "", info_afterques = "",ques="";
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Per-question countdown of 10 s with 1 s ticks; its onFinish treats an untapped question as
     * wrong and moves on.
     */
    final MyCounter timer = new MyCounter(10000, 1000);
    /**
     * 3 s feedback pause started after every scored tap, before the next question or info panel.
     */
    final MyCounter1 timer1 = new MyCounter1(3000, 1000);
    /**
     * Zero length, so start() calls onFinish directly. btn_continue uses it to leave a type-3
     * question through the same advance logic as the other timers.
     */
    final MyCounter2 timer2 = new MyCounter2(0, 1000);
    /**
     * 20 s timer whose doing-mode finish acts only for visualisation questions.
     */
    final MyCounter3 timer3 = new MyCounter3(20000, 1000);
    /**
     * 1.5 s pause between a visualisation tap and the eyes-closed prompt.
     */
    final MyCounter4 timer4 = new MyCounter4(1500, 1000);
    /**
     * 20 s eyes-closed pause; when it ends, the Continue button becomes usable.
     */
    final MyCounter5 timer5 = new MyCounter5(20000, 1000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stimulate_questions);
        // Must run after setContentView, because every findViewById inside it reads the inflated
        // layout.
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics on every resume, so returning to the activity
        // logs it again.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(Stimulate_questions.this);
        mFirebaseAnalytics.setCurrentScreen(Stimulate_questions.this, "StimulateQuestionStyleScreenAndroid",
                this.getClass().getSimpleName());

    }

    /**
     * Loads questionlist[count] into the views and lays out one of four screens by question type.
     * Types 1, 2 and the default advance count and start the 10 s timer where options are shown;
     * type 3 leaves count unchanged for the idea screens.
     */
    private void getquestions() {
        // Undo the previous question's feedback: options clickable again, feedback text and header
        // cleared, and all three option backgrounds back to neutral.
        tv_optionsview1.setClickable(true);
        tv_optionsview2.setClickable(true);
        tv_optionsview3.setClickable(true);
        text.setVisibility(View.GONE);
        text.setText("");
        textviewtime.setText("");
        tv_top.setText("");
        tv_top.setVisibility(View.VISIBLE);
        rl_timer.setVisibility(View.VISIBLE);
        rl_correct.setVisibility(View.VISIBLE);
        rl_ques.setVisibility(View.VISIBLE);
        rls3.setVisibility(View.GONE);
        img_correct.setVisibility(View.GONE);
        tv_optionsview1.setBackground(getResources().getDrawable(R.drawable.option_btn));
        tv_optionsview2.setBackground(getResources().getDrawable(R.drawable.option_btn));
        tv_optionsview3.setBackground(getResources().getDrawable(R.drawable.option_btn));

        // When count is already past the end, the views keep the previous question and
        // question_type keeps its old value, so the branch below still runs and still advances
        // count.
        if (count < questionlist.size()) {
            questions.setText(questionlist.get(count).getQuestions());
            tv_optionsview1.setText(questionlist.get(count).getOption1());
            tv_optionsview2.setText(questionlist.get(count).getOption2());
            tv_optionsview3.setText(questionlist.get(count).getOption3());
            tv_help.setText(questionlist.get(count).getQuestionHelp());
            question_type = questionlist.get(count).getQuestionType();
        }

        // Two-option question: the third option is hidden. The 10 s timer and its matching 10 s
        // ring animation start together.
        if (question_type == 1) {
            // After this, the tap handlers find the question just shown at count - 1. Example:
            // loading index 0 sets count to 1.
            count++;
            ll_options.setVisibility(View.VISIBLE);
            tv_optionsview3.setVisibility(View.GONE);
            ll_style2.setVisibility(View.GONE);
            timer.start();
            mycircularPro();
        } else if (question_type == 2) {
            count++;
            type3 = true;
            ans.setEnabled(true);
            ans.setBackground(null);
            ll_style2.setVisibility(View.VISIBLE);
            ans.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            ll_options.setVisibility(View.GONE);
            btn_submit.setVisibility(View.VISIBLE);
            btn_ok.setVisibility(View.GONE);
            btn_submit.setBackground(getResources().getDrawable(R.drawable.blue_light_shape));
            btn_submit.setClickable(true);
            btn_submit.setText("CONFIRM");
            my_ans.setVisibility(View.GONE);
            tv_help.setVisibility(View.VISIBLE);
            // No countdown runs for a typed answer, so only CONFIRM followed by OK moves past this
            // question.
            timer.cancel();
            timer1.cancel();
            tv_remember.setVisibility(View.GONE);
        } else if(question_type == 3) {
            // Both idea lists start empty for each type-3 question, so ideas from an earlier one
            // never carry over.
            idealist1.clear();
            idealist2.clear();
            Log.e("questiontype",question_type+"");
            type4=true;
            ll_options.setVisibility(View.GONE);
            ll_style2.setVisibility(View.GONE);
            rl_ques.setVisibility(View.VISIBLE);
            rls3.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.GONE);
            rl3.setVisibility(View.GONE);
            rl4.setVisibility(View.GONE);
            tv_top.setVisibility(View.GONE);
            rl_timer.setVisibility(View.GONE);
            rl_correct.setVisibility(View.GONE);
            tv_help.setText("");
            timer1.cancel();
            // Mutates the same LayoutParams object rl_ques holds, pushing it down by 400 px of top
            // margin for this question type.
            params.setMargins(0,400,0,0);
            // Unguarded read, so this branch needs count to be a valid index.
            ques=questionlist.get(count).getQuestions();
            Log.e("bsdhsdh",ques);
        }else {
            count++;
            type1 = true;
            ll_options.setVisibility(View.VISIBLE);
            tv_optionsview3.setVisibility(View.VISIBLE);
            ll_style2.setVisibility(View.GONE);
            timer.start();
            mycircularPro();
        }
    }

    /**
     * Doing-mode loader. It reads the question, its hints and its info text, then lays out either
     * a visualisation question (type 1) or a three-option scored question (any other type). Both
     * branches advance count and start the 10 s timer.
     */
    private void getdoingquestions() {
        tv_optionsview1.setClickable(true);
        tv_optionsview2.setClickable(true);
        tv_optionsview3.setClickable(true);
        text.setVisibility(View.GONE);
        text.setText("");
        textviewtime.setText("");
        tv_top.setText("");
        img_correct.setVisibility(View.GONE);
        tv_optionsview1.setBackground(getResources().getDrawable(R.drawable.option_btn));
        tv_optionsview2.setBackground(getResources().getDrawable(R.drawable.option_btn));
        tv_optionsview3.setBackground(getResources().getDrawable(R.drawable.option_btn));

        // Past the end nothing is read, so the views, hints and question_type keep the previous
        // question's values.
        if (count < doingquestionlist.size()) {

            questions.setText(doingquestionlist.get(count).getQuestions());
            tv_optionsview1.setText(doingquestionlist.get(count).getOption1());
            tv_optionsview2.setText(doingquestionlist.get(count).getOption2());
            tv_optionsview3.setText(doingquestionlist.get(count).getOption3());
            tv_help.setText(doingquestionlist.get(count).getQuestionHelp());
            question_type = doingquestionlist.get(count).getQuestionType();
            hint1 = doingquestionlist.get(count).getHint1();
            hint2 = doingquestionlist.get(count).getHint2();
            info_afterques = doingquestionlist.get(count).getInfoAfterQuestion();
        }
        // Visualisation question: the two options show hint1 and hint2, and type2 makes taps count
        // visualisations instead of being scored.
        if (question_type == 1) {
            count++;
            type2 = true;
            rl_timer.setVisibility(View.VISIBLE);
            ll_options.setVisibility(View.VISIBLE);
            tv_help.setVisibility(View.VISIBLE);
            tv_optionsview3.setVisibility(View.GONE);
            // Overwrites the option texts set a few lines above from getOption1 and getOption2.
            tv_optionsview1.setText(hint1);
            tv_optionsview2.setText(hint2);
            ll_style2.setVisibility(View.GONE);
            timer.start();
            // Resets the ring before the 10 s animation starts.
            circularProgressBar.setProgress(0f);
            mycircularPro();
        } else {
            count++;
            type1 = true;
            // Clears type2 so taps on this question are scored against its answers.
            type2 = false;
            ll_options.setVisibility(View.VISIBLE);
            tv_optionsview3.setVisibility(View.VISIBLE);
            rl_correct.setVisibility(View.VISIBLE);
            rl_timer.setVisibility(View.VISIBLE);
            tv_help.setVisibility(View.VISIBLE);
            ll_style2.setVisibility(View.GONE);
            timer.start();
            mycircularPro();
        }
    }

    /**
     * Looks up every view and registers click listeners, reads the question list from the Intent,
     * then loads the first question. Nothing is loaded until all the views the loaders touch have
     * been found.
     */
    private void initview() {
        scroll_view = findViewById(R.id.scroll_view);

        btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);
        et_elaborate = findViewById(R.id.et_elaborate);

        rl_ques = findViewById(R.id.rl_ques);


        text_info = findViewById(R.id.text_additionalinfo);
        stimulate_info = findViewById(R.id.stimulate_info);
        tv_help = findViewById(R.id.tv_help);
        btn_info = findViewById(R.id.btn_info);
        questions = findViewById(R.id.tv_questions);
        tv_optionsview1 = findViewById(R.id.tv_optionsview1);
        tv_optionsview2 = findViewById(R.id.tv_optionsview2);
        tv_optionsview3 = findViewById(R.id.tv_optionsview3);
        ll_style2 = findViewById(R.id.ll_style2);
        ll_options = findViewById(R.id.ll_options);
        text = findViewById(R.id.text);
        btn_submit = findViewById(R.id.btn_submit);
        ans = findViewById(R.id.ans);
        textviewtime = findViewById(R.id.textViewTime);

        tv_optionsview1.setOnClickListener(this);
        tv_optionsview2.setOnClickListener(this);
        tv_optionsview3.setOnClickListener(this);
        btn_info.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        tv_top = findViewById(R.id.top);
        rl_correct = findViewById(R.id.rl_correct);
        img_correct = findViewById(R.id.img_correct);

        btn_next = findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);

        // The presence of the "list" extra alone picks list mode for the whole run.
        if (getIntent().hasExtra("list")) {
            list = true;
            questionlist = (ArrayList<Additional>) getIntent().getSerializableExtra("list");
        } else {
            // If the Intent carries neither extra, this list becomes null and the first
            // getdoingquestions call fails on size().
            doingquestionlist = (ArrayList<DoingAdditional>) getIntent().getSerializableExtra("doinglist");
        }

        rls3=findViewById(R.id.rls3);
        isrl1=true;
        question1=findViewById(R.id.question1);
        rl1 = findViewById(R.id.rl1);
        rl2 = findViewById(R.id.rl2);
        rl3 = findViewById(R.id.rl3);
        rl4 = findViewById(R.id.rl4);

        btn_addideas=findViewById(R.id.btn_addideas);
        btn_addideas.setOnClickListener(this);

        rv_op1 = findViewById(R.id.rv_op1);
        rv_op2 = findViewById(R.id.rv_op2);
        rv_op3=findViewById(R.id.rv_op3);
        rv_op4=findViewById(R.id.rv_op4);
        btn_optn1=findViewById(R.id.btn_optn1);
        btn_optn2=findViewById(R.id.btn_optn2);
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

        rl_bottom=findViewById(R.id.rl_bottom);
        // The cast requires rl_ques to sit in a LinearLayout; the same object is later changed by
        // the type-3 branch of getquestions.
        params = (LinearLayout.LayoutParams) rl_ques.getLayoutParams ();
        rl_ques.setLayoutParams (params) ;

        btn_done = findViewById(R.id.btn_done);
        btn_done.setOnClickListener(this);

        tv_optn1 =findViewById(R.id.tv_optn1);
        tv_optn2 =findViewById(R.id.tv_optn2);

        btn_makeconnection=findViewById(R.id.btn_makeconnection);
        btn_makeconnection.setOnClickListener(this);

        anss3=findViewById(R.id.anss3);

        btn_continue=findViewById(R.id.btn_continue);
        btn_continue.setOnClickListener(this);

        btn_addideas1=findViewById(R.id.btn_addideas1);
        btn_addideas1.setOnClickListener(this);

        rl_timer=findViewById(R.id.rl_timer);


        rl_s3=findViewById(R.id.rl_s3);

        view1=findViewById(R.id.view);
        my_ans=findViewById(R.id.my_ans);

        tv_remember=findViewById(R.id.tv_remember);
        circularProgressBar = findViewById(R.id.progressbar);

        // The first question is loaded once every view it may touch has been looked up.
        if (list) {
            getquestions();
        } else {
            Log.e("jkasdhkjash",doingquestionlist.toString());
            getdoingquestions();
        }

        // Registered once, after the views exist, because the listener scrolls scroll_view.
        keyBoardUPDown();

    }

    /**
     * Subscribes to keyboard open and close events through the keyboard-visibility library.
     */
    private void keyBoardUPDown() {

        KeyboardVisibilityEvent.setEventListener(Stimulate_questions.this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        // Keep the input area visible above the keyboard
                        if (isOpen) {
                            scroll_view.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    }
                });

    }

    /**
     * Dispatches every registered click by view id. Scoring cases disable all options and cancel
     * the question timer first; flow cases show or hide the rls3 sub-screens or advance the
     * question.
     */
    @Override
    public void onClick(View v) {


        switch (v.getId()) {

            // Continue after the eyes-closed pause of a visualisation question. It does nothing
            // until timer5 has finished and set istimer5.
            case R.id.btn_next:{
                if(istimer5){
                    btn_next.setVisibility(View.GONE);

                    // Shows the info panel when the next question's info text differs from the
                    // current one's. Example: count 3 of 5 compares items 3 and 2; if they differ,
                    // btn_info later loads item 3. count - 1 is valid because a question has
                    // already been loaded.
                    if ((count < doingquestionlist.size()) && !(doingquestionlist.get(count).getInfoDescription().equals(doingquestionlist.get(count - 1).getInfoDescription()))) {
                        typed = true;
                        stimulate_info.setVisibility(View.VISIBLE);
                        text_info.setText(doingquestionlist.get(count).getInfoDescription());
                    } else if (count == doingquestionlist.size()) {
                        Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("correct", correct);
                        intent.putExtra("wrong", wrong);
                        intent.putExtra("visualisation", visualisations);
                        startActivity(intent);
                    } else {

                        stimulate_info.setVisibility(View.GONE);
                        getdoingquestions();
                    }
                }

                Log.e("isclickisclickisclick", isclick + "/////" + wrong);
                isClickable = false;
            }
            break;

            // Dismisses the info panel and loads the question at count, resuming whichever mode is
            // active.
            case R.id.btn_info: {
                if (list) {
                    stimulate_info.setVisibility(View.GONE);
                    getquestions();
                } else {
                    stimulate_info.setVisibility(View.GONE);
                    getdoingquestions();
                }

            }
            break;

            // Moves on after a typed answer has been confirmed. It does nothing until btn_submit
            // has set isSubmit.
            case R.id.btn_ok: {
                if (isSubmit) {
                    if (list) {
                        // Same info-change test as the timers: show the panel if the next
                        // question's info text changes, otherwise load it directly.
                        if ((count < questionlist.size()) && !(questionlist.get(count).getInfoDescription().equals(questionlist.get(count - 1).getInfoDescription()))) {
                            typed = true;
                            stimulate_info.setVisibility(View.VISIBLE);
                            text_info.setText(questionlist.get(count).getInfoDescription());
                        } else if (count < questionlist.size()) {
                            stimulate_info.setVisibility(View.GONE);
                            getquestions();

                        }

                        Log.e("isclickisclickisclick", isclick + "/////" + wrong);
                        // isclick is set only by option taps, so after a typed answer this branch
                        // runs and adds to wrong. The clamp caps it: with 4 questions and 1
                        // correct, a wrong of 4 exceeds 3 and becomes 3.
                        if (isclick == false) {
                            wrong++;
                            Log.e("isclickisclickisclick", isclick + "////" + wrong);
                            if (wrong > questionlist.size() - 1) {
                                wrong = questionlist.size() - correct;

                            }

                            // On the last question, and only if no option tap has already
                            // scheduled the result, opens the result screen 3 s later with wrong
                            // recomputed as size minus correct.
                            if (count == questionlist.size() && isstart) {

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        wrong = questionlist.size() - correct;

                                        Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.putExtra("correct", correct);
                                        intent.putExtra("wrong", wrong);
                                        intent.putExtra("creative", creative);
                                        intent.putExtra("connection", "connection");
                                        startActivity(intent);

                                        Log.e("onfinishedddd", correct + "+++++" + wrong);
                                    }
                                }, 3000);

                            }
                        }
                        // Cleared so the next question starts as unanswered.
                        isclick = false;
                    } else {

                        // Doing-mode counterpart of the branch above, using doingquestionlist.
                        if ((count < doingquestionlist.size()) && !(doingquestionlist.get(count).getInfoDescription().equals(doingquestionlist.get(count - 1).getInfoDescription()))) {
                            typed = true;
                            stimulate_info.setVisibility(View.VISIBLE);
                            text_info.setText(doingquestionlist.get(count).getInfoDescription());
                        } else if (count < doingquestionlist.size()) {
                            stimulate_info.setVisibility(View.GONE);
                            getdoingquestions();
                        }
                        Log.e("isclickisclickisclick", isclick + "/////" + wrong);
                        if (isclick == false) {
                            wrong++;
                            Log.e("isclickisclickisclick", isclick + "////" + wrong);
                            if (wrong > doingquestionlist.size() - 1) {
                                wrong = doingquestionlist.size() - correct;

                            }

                            // Opens the result screen after 2 s, carrying correct and
                            // visualisation.
                            if (count == doingquestionlist.size() && isstart) {

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        wrong = doingquestionlist.size() - correct;

                                        Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.putExtra("correct", correct);

                                        intent.putExtra("visualisation", visualisations);
                                        startActivity(intent);

                                        Log.e("onfinishedddd", correct + "+++++" + wrong);
                                    }
                                }, 2000);

                            }
                        }

                        isclick = false;
                    }
                }
            }
            break;
            // Opens the idea-adding screen for the current type-3 question. It reads index count
            // because getquestions did not advance it for type 3.
            case R.id.btn_addideas:
                rl_ques.setVisibility(View.GONE);
                rl2.setVisibility(View.VISIBLE);
                rls3.setVisibility(View.VISIBLE);
                rl3.setVisibility(View.GONE);
                rl4.setVisibility(View.GONE);
                btn_addboth.setText("Add for Both");
                btn_add.setText("Add");
                setuprl2();
                // The hint names the option that ideas will be added to; setuprl2 has just
                // selected the first option.
                et_add.setHint("Ideas for "+ questionlist.get(count).getOption1());


                break;

            // Selects the first option as the target of btn_add and highlights its button;
            // btn_optn2 is the mirror case.
            case R.id.btn_optn1:
                btn_optn1.setBackground(getResources().getDrawable(R.drawable.blue_light_shape));
                btn_optn2.setBackground(getResources().getDrawable(R.drawable.white_border_view));
                et_add.setHint("Ideas for "+questionlist.get(count).getOption1());
                isop1=true;
                isop2=false;
                break;

            case R.id.btn_optn2:
                btn_optn1.setBackground(getResources().getDrawable(R.drawable.white_border_view));

                btn_optn2.setBackground(getResources().getDrawable(R.drawable.blue_light_shape));
                et_add.setHint("Ideas for "+questionlist.get(count).getOption2());
                isop2=true;
                isop1=false;
                break;

            // A blank or whitespace-only entry shows a toast. Otherwise the same trimmed text goes
            // into both lists and both RecyclerViews get new adapters; the field is cleared either
            // way.
            case R.id.btn_addboth:
                if(et_add.getText().toString().trim().equals("")){
                    Toast.makeText(this, "Enter Idea", Toast.LENGTH_SHORT).show();
                }else {
                    idealist1.add(et_add.getText().toString().trim());
                    idealist2.add(et_add.getText().toString().trim());
                    rv_op1.setLayoutManager(manager);
                    adapter3 = new IdeaAdapter(this, idealist1);
                    rv_op1.setAdapter(adapter3);
                    rv_op2.setLayoutManager(manager1);
                    adapter1 = new IdeaAdapter2(this, idealist2);
                    rv_op2.setAdapter(adapter1);
                }
                et_add.setText("");
                break;
            case R.id.btn_add:
                // isop1 and isop2 are never both true (btn_optn1, btn_optn2 and setuprl2 set them
                // as a pair), so exactly one list receives the idea.
                if(isop1){

                    if(et_add.getText().toString().trim().equals("")){
                        Toast.makeText(this, "Enter Idea", Toast.LENGTH_SHORT).show();
                    }else {
                        idealist1.add(et_add.getText().toString().trim());
                        rv_op1.setLayoutManager(manager);
                        adapter3 = new IdeaAdapter(this, idealist1);
                        rv_op1.setAdapter(adapter3);
                    }
                    et_add.setText("");
                }

                if(isop2){

                    if(et_add.getText().toString().trim().equals("")){
                        Toast.makeText(this, "Enter Idea", Toast.LENGTH_SHORT).show();
                    }else {
                        idealist2.add(et_add.getText().toString().trim());
                        rv_op2.setLayoutManager(manager1);
                        adapter1 = new IdeaAdapter2(this, idealist2);
                        rv_op2.setAdapter(adapter1);
                    }
                    et_add.setText("");
                }

                break;

            // Opens the review screen that shows both idea lists side by side under the two option
            // names, using fresh adapters on rv_op3 and rv_op4.
            case R.id.btn_done:
                isrl3 = true;
                isAdapterclick = true;
                btn_makeconnection.setVisibility(View.GONE);
                rl_ques.setVisibility(View.GONE);
                rl2.setVisibility(View.GONE);
                rl3.setVisibility(View.VISIBLE);
                rl4.setVisibility(View.GONE);
                tv_optn1.setText(questionlist.get(count).getOption1());
                tv_optn2.setText(questionlist.get(count).getOption2());
                rv_op3.setLayoutManager(manager2);
                adapter3= new IdeaAdapter(this, idealist1);
                rv_op3.setAdapter(adapter3);
                rv_op4.setLayoutManager(manager3);
                adapter1= new IdeaAdapter2(this, idealist2);
                rv_op4.setAdapter(adapter1);
                // Hides the keyboard opened for et_add; any exception from the call is swallowed
                // so the review still shows.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(rl2.getWindowToken(), 0);
                } catch (Exception e) {
                }
                // Make-connection is offered only when both adapters' static clicked flags are
                // true, so reopening the review after btn_addideas1 hides it until both are set
                // again.
                if(IdeaAdapter.clicked && IdeaAdapter2.clicked){
                    btn_makeconnection.setVisibility(View.VISIBLE);
                }else {
                    btn_makeconnection.setVisibility(View.GONE);
                }
                break;


            // Confirms a typed answer. Blank input only shows a toast. Otherwise the screen reads
            // "You linked X and Y with" followed by the answer on the button, creative rises and
            // OK appears.
            case R.id.btn_submit: {
                if (ans.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(Stimulate_questions.this, "Please Write an Answer", Toast.LENGTH_SHORT).show();

                } else {

                    view1.setVisibility(View.GONE);
                    ans.setVisibility(View.GONE);
                    // count - 1 is the type-2 question on screen, because getquestions advanced
                    // count when loading it.
                    questions.setText("You linked\n\n"+questionlist.get(count-1).getOption1()+" and "+questionlist.get(count-1).getOption2()+"\n\nwith");
                    btn_submit.setText("OK");
                    tv_remember.setVisibility(View.VISIBLE);
                    creative++;
                    isSubmit = true;
                    // Replaces the "OK" text set just above, so the button ends up showing the
                    // user's answer.
                    btn_submit.setText(ans.getText().toString());
                    ans.setText("");
                    btn_submit.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                    btn_ok.setVisibility(View.VISIBLE);
                    tv_help.setVisibility(View.GONE);

                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(ll_style2.getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                }
            }

            break;
            // Leaves a type-3 question: count finally moves past it and creative rises. The
            // zero-length timer2 then runs onFinish straight away to show the info panel, the next
            // question or the result.
            case R.id.btn_continue:
                {
                    count++;
                    creative++;

                    timer2.start();

                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(rl4.getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                }
                break;
            // Returns from the review to the adding screen, but only once the review has been
            // opened. It clears both adapters' clicked flags so a new pair must be chosen.
            case R.id.btn_addideas1:
            if(isrl3) {
                IdeaAdapter.clicked = false;
                IdeaAdapter2.clicked = false;
                rls3.setVisibility(View.VISIBLE);
                rl_ques.setVisibility(View.GONE);
                rl2.setVisibility(View.VISIBLE);
                rl3.setVisibility(View.GONE);
                rl4.setVisibility(View.GONE);

            }
                break;
            // Shows the connection screen for the current question when an idea is picked in each
            // list, then clears both flags so the next connection needs fresh picks.
            case R.id.btn_makeconnection:
                isrl4=true;
                btn_makeconnection.setVisibility(View.GONE);
                et_elaborate.setText("");
                if(IdeaAdapter.clicked && IdeaAdapter2.clicked){
                    rls3.setVisibility(View.VISIBLE);
                    rl_ques.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl3.setVisibility(View.GONE);
                    rl4.setVisibility(View.VISIBLE);
                    IdeaAdapter.clicked=false;
                    IdeaAdapter2.clicked=false;
                    question1.setText(questionlist.get(count).getQuestions());
                    // If the same idea, ignoring case, is picked in both lists it is shown once.
                    // Example: "rain" and "Rain" show "rain"; "rain" and "sun" show "rain and
                    // sun".
                    if(IdeaAdapter.option1.equalsIgnoreCase(IdeaAdapter2.option2)){
                        anss3.setText(IdeaAdapter.option1);
                    }else {
                        anss3.setText(IdeaAdapter.option1+" and "+IdeaAdapter2.option2);
                    }
                }

                break;

            // Scores a tap on the first option. isclick stops the timer callbacks from counting
            // this question as unanswered. Disabling all three options blocks a second tap until
            // the next loader enables them again.
            case R.id.tv_optionsview1:
                isclick = true;
                isClicked = true;
                timer.cancel();
                tv_optionsview1.setClickable(false);
                tv_optionsview2.setClickable(false);
                tv_optionsview3.setClickable(false);
                if (list) {
                    if (count <= questionlist.size()) {
                        // Correct if the option text equals either answer, ignoring case. Here the
                        // stored answer and the option text are compared untrimmed.
                        if (questionlist.get(count - 1).getAnswer().equalsIgnoreCase(tv_optionsview1.getText().toString()) || questionlist.get(count - 1).getAnswer2().equalsIgnoreCase(tv_optionsview1.getText().toString())) {
                            tv_optionsview1.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                            text.setVisibility(View.VISIBLE);
                            Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
                            text.startAnimation(animation);
                            text.setText("That's Correct");
                            mPlayer2 = MediaPlayer.create(this, R.raw.correctmusic);
                            mPlayer2.start();
                            img_correct.setVisibility(View.VISIBLE);
                            correct++;



                            timer1.start();
                        } else {

                            String getans1 = questionlist.get(count - 1).getAnswer();
                            String getans2 = questionlist.get(count - 1).getAnswer2();
                            tv_optionsview1.setBackground(getResources().getDrawable(R.drawable.btn_red_filled_dark));
                            text.setVisibility(View.VISIBLE);
                            SpannableStringBuilder str = new SpannableStringBuilder();
                            str.append("Uh ho. We were looking for\n");
                            // Builds the miss message with the answers in green. Example: answers
                            // "Paris" and "" give "Uh ho. We were looking for\nParis there."; with
                            // "France" as the second answer it reads "...Paris or France there."
                            SpannableString ans = new SpannableString(questionlist.get(count - 1).getAnswer());
                            ans.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.greenbtn)), 0, ans.length(), 0);
                            str.append(ans);
                            SpannableString ans2 = new SpannableString(questionlist.get(count - 1).getAnswer2());
                            ans2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.greenbtn)), 0, ans2.length(), 0);
                            if (getans2.equals("")) {
                                str.append("");

                            } else {
                                str.append(" or ");
                            }
                            str.append(ans2);
                            str.append(" there.");

                            Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
                            text.startAnimation(animation);


                            text.setText(str, TextView.BufferType.SPANNABLE);
                            wrong++;


                            // 3 s of feedback before timer1's onFinish moves on.
                            timer1.start();

                            // Also turns green any other option that matches an answer, revealing
                            // the correct choice after a miss.
                            if (tv_optionsview2.getText().toString().equalsIgnoreCase(getans1) || tv_optionsview2.getText().toString().equalsIgnoreCase(getans2)) {
                                tv_optionsview2.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                            }
                            if (tv_optionsview3.getText().toString().equalsIgnoreCase(getans1) || tv_optionsview3.getText().toString().equalsIgnoreCase(getans2)) {
                                tv_optionsview3.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                            }
                        }
                    }
                    // On the last question, isstart=false stops every timer path from scheduling a
                    // second result launch. wrong becomes size minus correct, so any question not
                    // answered correctly counts, typed ones included. Example: 5 questions with 3
                    // correct give wrong = 2.
                    if (count == questionlist.size()) {
                        isstart = false;
                        wrong = questionlist.size() - correct;

                        if (count == questionlist.size()) {

                            // The 3 s delay lets the feedback show before the result screen clears
                            // the task.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    wrong = questionlist.size() - correct;

                                    Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("correct", correct);
                                    intent.putExtra("wrong", wrong);
                                    intent.putExtra("creative", creative);
                                    intent.putExtra("connection", "connection");
                                    startActivity(intent);
                                }
                            }, 3000);

                        }

                    }

                } else {
                    if (count <= doingquestionlist.size()) {

                        // Visualisation question: nothing is scored. The tap counts a
                        // visualisation and, after the 1.5 s timer4, leads to the eyes-closed
                        // prompt.
                        if (type2) {
                            timer1.cancel();
                            timer.cancel();
                            visualisations++;
                            tv_optionsview1.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                            timer4.start();
                            istype2clicked = true;

                        } else {
                            // Scored doing-mode question: the stored answers are trimmed, the
                            // option text is not, and case is ignored.
                            if (doingquestionlist.get(count - 1).getAnswer().trim().equalsIgnoreCase(tv_optionsview1.getText().toString()) || doingquestionlist.get(count - 1).getAnswer2().trim().equalsIgnoreCase(tv_optionsview1.getText().toString())) {
                                tv_optionsview1.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                                text.setVisibility(View.VISIBLE);
                                Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
                                text.startAnimation(animation);
                                text.setText("That's Correct");
                                mPlayer2 = MediaPlayer.create(this, R.raw.correctmusic);
                                mPlayer2.start();
                                img_correct.setVisibility(View.VISIBLE);
                                correct++;


                                timer1.start();

                            } else {
                                String getans1 = doingquestionlist.get(count - 1).getAnswer();
                                String getans2 = doingquestionlist.get(count - 1).getAnswer2();
                                tv_optionsview1.setBackground(getResources().getDrawable(R.drawable.btn_red_filled_dark));
                                text.setVisibility(View.VISIBLE);
                                SpannableStringBuilder str = new SpannableStringBuilder();
                                str.append("Uh ho. We were looking for\n");
                                SpannableString ans = new SpannableString(doingquestionlist.get(count - 1).getAnswer());
                                ans.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.greenbtn)), 0, ans.length(), 0);
                                str.append(ans);
                                SpannableString ans2 = new SpannableString(doingquestionlist.get(count - 1).getAnswer2());
                                ans2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.greenbtn)), 0, ans2.length(), 0);
                                if (getans2.equals("")) {
                                    str.append("");

                                } else {
                                    str.append(" or ");
                                }
                                str.append(ans2);
                                str.append(" there.");
                                Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
                                text.startAnimation(animation);
                                text.setText(str, TextView.BufferType.SPANNABLE);
                                wrong++;

                                timer1.start();

                                if (tv_optionsview2.getText().toString().equalsIgnoreCase(getans1) || tv_optionsview2.getText().toString().equalsIgnoreCase(getans2)) {
                                    tv_optionsview2.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                                }
                                if (tv_optionsview3.getText().toString().equalsIgnoreCase(getans1) || tv_optionsview3.getText().toString().equalsIgnoreCase(getans2)) {
                                    tv_optionsview3.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                                }
                            }
                        }
                    }
                }
            break;

            // Same scoring as the first option, but both the stored answers and the option text
            // are trimmed before the case-insensitive comparison.
            case R.id.tv_optionsview2:
                isclick = true;
                isClicked = true;

                timer.cancel();
                tv_optionsview1.setClickable(false);
                tv_optionsview2.setClickable(false);
                tv_optionsview3.setClickable(false);
                if (list) {
                    if (count <= questionlist.size()) {
                        if (questionlist.get(count - 1).getAnswer().trim().equalsIgnoreCase(tv_optionsview2.getText().toString().trim()) || questionlist.get(count - 1).getAnswer2().trim().equalsIgnoreCase(tv_optionsview2.getText().toString().trim())) {
                            tv_optionsview2.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                            text.setVisibility(View.VISIBLE);
                            Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
                            text.startAnimation(animation);
                            text.setText("That's Correct");
                            mPlayer2 = MediaPlayer.create(this, R.raw.correctmusic);
                            mPlayer2.start();
                            img_correct.setVisibility(View.VISIBLE);
                            correct++;


                            timer1.start();
                        } else {
                            String getans1 = questionlist.get(count - 1).getAnswer();
                            String getans2 = questionlist.get(count - 1).getAnswer2();
                            tv_optionsview2.setBackground(getResources().getDrawable(R.drawable.btn_red_filled_dark));
                            text.setVisibility(View.VISIBLE);
                            SpannableStringBuilder str = new SpannableStringBuilder();
                            str.append("Uh ho. We were looking for\n");
                            SpannableString ans = new SpannableString(questionlist.get(count - 1).getAnswer());
                            ans.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.greenbtn)), 0, ans.length(), 0);
                            str.append(ans);
                            SpannableString ans2 = new SpannableString(questionlist.get(count - 1).getAnswer2());
                            ans2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.greenbtn)), 0, ans2.length(), 0);
                            if (getans2.equals("")) {
                                str.append("");

                            } else {
                                str.append(" or ");
                            }
                            str.append(ans2);
                            str.append(" there.");
                            Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
                            text.startAnimation(animation);
                            text.setText(str, TextView.BufferType.SPANNABLE);

                            wrong++;

                            timer1.start();

                            if (tv_optionsview1.getText().toString().equalsIgnoreCase(getans1) || tv_optionsview1.getText().toString().equalsIgnoreCase(getans2)) {
                                tv_optionsview1.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                            }
                            if (tv_optionsview3.getText().toString().equalsIgnoreCase(getans1) || tv_optionsview3.getText().toString().equalsIgnoreCase(getans2)) {
                                tv_optionsview3.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                            }
                        }
                    }

                    // Ends list mode exactly as the first option's handler does, with a 3 s delay.
                    if (count == questionlist.size()) {
                        isstart = false;
                        wrong = questionlist.size() - correct;

                        if (count == questionlist.size()) {

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    wrong = questionlist.size() - correct;

                                    Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("correct", correct);
                                    intent.putExtra("wrong", wrong);
                                    intent.putExtra("creative", creative);
                                    intent.putExtra("connection", "connection");
                                    startActivity(intent);

                                    Log.e("twoclick", correct + "+++++" + wrong);
                                }
                            }, 3000);

                        }

                    }

                } else {
                    if (count <= doingquestionlist.size()) {

                        // Second hint of a visualisation question: handled the same as the first,
                        // without scoring.
                        if (type2) {
                            isClicked = true;
                            timer.cancel();
                            timer1.cancel();
                            visualisations++;
                            tv_optionsview2.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                            timer4.start();

                            istype2clicked = true;

                        } else {

                            if (doingquestionlist.get(count - 1).getAnswer().trim().equalsIgnoreCase(tv_optionsview2.getText().toString().trim()) || doingquestionlist.get(count - 1).getAnswer2().trim().equalsIgnoreCase(tv_optionsview2.getText().toString().trim())) {
                                tv_optionsview2.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                                text.setVisibility(View.VISIBLE);
                                Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
                                text.startAnimation(animation);
                                text.setText("That's Correct");
                                mPlayer2 = MediaPlayer.create(this, R.raw.correctmusic);
                                mPlayer2.start();
                                img_correct.setVisibility(View.VISIBLE);
                                correct++;
                                timer1.start();

                            } else {
                                String getans1 = doingquestionlist.get(count - 1).getAnswer();
                                String getans2 = doingquestionlist.get(count - 1).getAnswer2();
                                tv_optionsview2.setBackground(getResources().getDrawable(R.drawable.btn_red_filled_dark));
                                text.setVisibility(View.VISIBLE);
                                SpannableStringBuilder str = new SpannableStringBuilder();
                                str.append("Uh ho. We were looking for\n");
                                SpannableString ans = new SpannableString(doingquestionlist.get(count - 1).getAnswer());
                                ans.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.greenbtn)), 0, ans.length(), 0);
                                str.append(ans);
                                SpannableString ans2 = new SpannableString(doingquestionlist.get(count - 1).getAnswer2());
                                ans2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.greenbtn)), 0, ans2.length(), 0);
                                if (getans2.equals("")) {
                                    str.append("");

                                } else {
                                    str.append(" or ");
                                }
                                str.append(ans2);
                                str.append(" there.");
                                Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
                                text.startAnimation(animation);
                                text.setText(str, TextView.BufferType.SPANNABLE);
                                wrong++;
                                timer1.start();

                                if (tv_optionsview1.getText().toString().equalsIgnoreCase(getans1) || tv_optionsview1.getText().toString().equalsIgnoreCase(getans2)) {
                                    tv_optionsview1.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                                }
                                if (tv_optionsview3.getText().toString().equalsIgnoreCase(getans1) || tv_optionsview3.getText().toString().equalsIgnoreCase(getans2)) {
                                    tv_optionsview3.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                                }
                            }
                        }
                    }


                }
                break;
            // Scores a tap on the third option, which is shown only on three-option questions.
            // Unlike the other two handlers, it does not set isClicked.
            case R.id.tv_optionsview3:
                isclick = true;
                timer.cancel();
                tv_optionsview1.setClickable(false);
                tv_optionsview2.setClickable(false);
                tv_optionsview3.setClickable(false);
                if (list) {
                    if (count <= questionlist.size()) {
                        if (questionlist.get(count - 1).getAnswer().trim().equalsIgnoreCase(tv_optionsview3.getText().toString().trim()) || questionlist.get(count - 1).getAnswer2().trim().equalsIgnoreCase(tv_optionsview3.getText().toString().trim())) {
                            tv_optionsview3.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                            text.setVisibility(View.VISIBLE);
                            Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
                            text.startAnimation(animation);
                            text.setText("That's Correct");
                            mPlayer2 = MediaPlayer.create(this, R.raw.correctmusic);
                            mPlayer2.start();
                            img_correct.setVisibility(View.VISIBLE);
                            correct++;


                            timer1.start();
                        } else {
                            String getans1 = questionlist.get(count - 1).getAnswer();
                            String getans2 = questionlist.get(count - 1).getAnswer2();
                            tv_optionsview3.setBackground(getResources().getDrawable(R.drawable.btn_red_filled_dark));
                            text.setVisibility(View.VISIBLE);
                            SpannableStringBuilder str = new SpannableStringBuilder();
                            str.append("Uh ho. We were looking for\n");
                            SpannableString ans = new SpannableString(questionlist.get(count - 1).getAnswer());
                            ans.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.greenbtn)), 0, ans.length(), 0);
                            str.append(ans);
                            SpannableString ans2 = new SpannableString(questionlist.get(count - 1).getAnswer2());
                            ans2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.greenbtn)), 0, ans2.length(), 0);
                            if (getans2.equals("")) {
                                str.append("");

                            } else {
                                str.append(" or ");
                            }
                            str.append(ans2);
                            str.append(" there.");
                            text.setText(str, TextView.BufferType.SPANNABLE);

                            Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
                            text.startAnimation(animation);

                            wrong++;
                            timer1.start();

                            if (tv_optionsview1.getText().toString().equalsIgnoreCase(getans1) || tv_optionsview1.getText().toString().equalsIgnoreCase(getans2)) {
                                tv_optionsview1.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                            }
                            if (tv_optionsview2.getText().toString().equalsIgnoreCase(getans1) || tv_optionsview2.getText().toString().equalsIgnoreCase(getans2)) {
                                tv_optionsview2.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                            }

                        }
                    }

                    if (count == questionlist.size()) {
                        isstart = false;
                        if (count == questionlist.size()) {
                            wrong = questionlist.size() - correct;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    wrong = questionlist.size() - correct;
                                    Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("correct", correct);
                                    intent.putExtra("wrong", wrong);
                                    intent.putExtra("creative", creative);
                                    intent.putExtra("connection", "connection");
                                    startActivity(intent);
                                    Log.e("othirdclick", correct + "+++++" + wrong);

                                }
                            }, 3000);
                        }
                    }

                } else {
                    if (count <= doingquestionlist.size()) {
                        // Visualisation questions hide this option, so only scored questions reach
                        // the comparison.
                        if (!type2) {
                            // In doing mode this comparison, and the reveal below it, uses
                            // case-sensitive equals without trimming, so "Paris" and "paris" do
                            // not match here.
                            if (doingquestionlist.get(count - 1).getAnswer().equals(tv_optionsview3.getText().toString()) || doingquestionlist.get(count - 1).getAnswer2().equals(tv_optionsview3.getText().toString())) {
                                tv_optionsview3.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                                text.setVisibility(View.VISIBLE);
                                Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
                                text.startAnimation(animation);
                                text.setText("That's Correct");
                                mPlayer2 = MediaPlayer.create(this, R.raw.correctmusic);
                                mPlayer2.start();
                                img_correct.setVisibility(View.VISIBLE);
                                correct++;
                                timer1.start();

                            } else {
                                String getans1 = doingquestionlist.get(count - 1).getAnswer();
                                String getans2 = doingquestionlist.get(count - 1).getAnswer2();
                                tv_optionsview3.setBackground(getResources().getDrawable(R.drawable.btn_red_filled_dark));
                                text.setVisibility(View.VISIBLE);
                                SpannableStringBuilder str = new SpannableStringBuilder();
                                str.append("Uh ho. We were looking for\n");
                                SpannableString ans = new SpannableString(doingquestionlist.get(count - 1).getAnswer());
                                ans.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.greenbtn)), 0, ans.length(), 0);
                                str.append(ans);
                                SpannableString ans2 = new SpannableString(doingquestionlist.get(count - 1).getAnswer2());
                                ans2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.greenbtn)), 0, ans2.length(), 0);
                                if (getans2.equals("")) {
                                    str.append("");

                                } else {
                                    str.append(" or ");
                                }
                                str.append(ans2);
                                str.append(" there.");

                                text.setText(str, TextView.BufferType.SPANNABLE);

                                Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
                                text.startAnimation(animation);

                                wrong++;
                                timer1.start();

                                if (tv_optionsview1.getText().toString().equals(getans1) || tv_optionsview1.getText().toString().equals(getans2)) {
                                    tv_optionsview1.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                                }
                                if (tv_optionsview2.getText().toString().equals(getans1) || tv_optionsview2.getText().toString().equals(getans2)) {
                                    tv_optionsview2.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                                }
                            }
                        }
                    }


                    // On the last doing question, this tap schedules the result after 3 s and sets
                    // isstart false so timer1 does not launch it again. Taps on the first two
                    // options leave the ending to timer1's onFinish.
                    if (count == doingquestionlist.size()) {
                        isstart = false;
                        if (count == doingquestionlist.size()) {
                            wrong = doingquestionlist.size() - correct;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    wrong = doingquestionlist.size() - correct;
                                    Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("correct", correct);
                                    intent.putExtra("wrong", wrong);
                                    intent.putExtra("visualisation", visualisations);
                                    startActivity(intent);

                                    Log.e("othirdclick", correct + "+++++" + wrong);
                                }
                            }, 3000);
                        }

                    }
                }
                break;
        }


    }


    /**
     * Wraps text in an HTML font tag with the given color; both strings are inserted as given.
     */
    private String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * Animates the ring to 100% over 10 s, matching the question timer. The view is looked up
     * again on each call.
     */
    public void mycircularPro() {

        circularProgressBar = findViewById(R.id.progressbar);
        circularProgressBar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        circularProgressBar.setProgressBarWidth(8f);
        circularProgressBar.setBackgroundProgressBarWidth(8f);

        circularProgressBar.setProgressWithAnimation(100f, 10000);
    }

    /**
     * Same ring setup over 3 s, the length of timer1.
     */
    public void mycircularPro1() {

        circularProgressBar = findViewById(R.id.progressbar);
        circularProgressBar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        circularProgressBar.setProgressBarWidth(8f);
        circularProgressBar.setBackgroundProgressBarWidth(8f);

        circularProgressBar.setProgressWithAnimation(100f, 3000);
    }

    /**
     * Same ring setup over 20 s, the length of timer3 and timer5.
     */
    public void mycircularPro2() {

        circularProgressBar = findViewById(R.id.progressbar);
        circularProgressBar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        circularProgressBar.setProgressBarWidth(8f);
        circularProgressBar.setBackgroundProgressBarWidth(8f);

        circularProgressBar.setProgressWithAnimation(100f, 20000);
    }


    /**
     * Question timeout. onFinish runs if no tap cancelled it within 10 s, and onTick updates the
     * "Next Question" header each second.
     */
    public class MyCounter extends CountDownTimer {

        public MyCounter(final long millisInFuture, final long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            // Resets the ring and turns it yellow before the next question's animation starts.
            circularProgressBar.setProgress(0f);
            circularProgressBar.setColor(Color.YELLOW);

            if (list) {

                // Advances first (info panel if the info text changes, otherwise the next
                // question); the unanswered question is tallied after that.
                if ((count < questionlist.size()) && !(questionlist.get(count).getInfoDescription().equals(questionlist.get(count - 1).getInfoDescription()))) {
                    stimulate_info.setVisibility(View.VISIBLE);
                    text_info.setText(questionlist.get(count).getInfoDescription());
                } else if (count < questionlist.size()) {
                    stimulate_info.setVisibility(View.GONE);
                    getquestions();
                }

                Log.e("isclickisclickisclick", isclick + "/////" + wrong);
                // No option was tapped in time, so the question counts as wrong, capped as in
                // btn_ok; on the last question the result opens 3 s later.
                if (isclick == false) {
                    wrong++;
                    Log.e("isclickisclickisclick", isclick + "////" + wrong);
                    if (wrong > questionlist.size() - 1) {
                        wrong = questionlist.size() - correct;

                    }

                    if (count == questionlist.size() && isstart) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                wrong = questionlist.size() - correct;
                                Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("correct", correct);
                                intent.putExtra("wrong", wrong);

                                intent.putExtra("creative", creative);
                                intent.putExtra("connection", "connection");
                                startActivity(intent);
                                Log.e("onfinishedddd", correct + "+++++" + wrong);
                            }
                        }, 3000);
                    }
                }
                isclick = false;
            } else {
                // Doing-mode advance, identical in shape to the list branch.
                if ((count < doingquestionlist.size()) && !(doingquestionlist.get(count).getInfoDescription().equals(doingquestionlist.get(count - 1).getInfoDescription()))) {
                    type = true;

                    stimulate_info.setVisibility(View.VISIBLE);
                    text_info.setText(doingquestionlist.get(count).getInfoDescription());
                } else if (count < doingquestionlist.size()) {
                    stimulate_info.setVisibility(View.GONE);
                    getdoingquestions();
                }

                Log.e("isclickisclickisclick", isclick + "/////" + wrong);
                if (isclick == false) {
                    // A visualisation question that times out is not counted as wrong. If it was
                    // the last one, timer1 and timer2 are cancelled and the result opens after 10
                    // s.
                    if (type2) {

                        if (count == doingquestionlist.size() && isstart) {
                            timer1.cancel();
                            timer2.cancel();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    wrong = doingquestionlist.size() - correct;

                                    Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("correct", correct);
                                    intent.putExtra("visualisation", visualisations);
                                    startActivity(intent);
                                    Log.e("onfinishedddd", correct + "+++++" + wrong);
                                }
                            }, 10000);
                        }

                    } else {
                        // A scored doing question left unanswered counts as wrong, capped at size
                        // minus correct once it would exceed size - 1.
                        wrong++;
                        Log.e("isclickisclickisclick", isclick + "////" + wrong);
                        if (wrong > doingquestionlist.size() - 1) {
                            wrong = doingquestionlist.size() - correct;

                        }

                        if (count == doingquestionlist.size() && isstart) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    wrong = doingquestionlist.size() - correct;

                                    Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("correct", correct);
                                    intent.putExtra("visualisation", visualisations);
                                    startActivity(intent);
                                    Log.e("onfinishedddd", correct + "+++++" + wrong);
                                }
                            }, 10000);
                        }
                    }
                }

                isclick = false;
            }
        }


        /**
         * Shows "Next Question" with the upcoming question's 1-based number. Example: on the first
         * of 5 questions count is 1, so "2" is shown.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (list) {

                // count - 1 equals size only when count has run one past the end; the header then
                // reads "Completing Test".
                if (count - 1 == questionlist.size()) {
                    tv_top.setText("Completing Test");
                    textviewtime.setText("");
                } else if (count > questionlist.size()) {
                    tv_top.setText("");
                    textviewtime.setText("");
                } else {
                    tv_top.setText("Next Question");
                    textviewtime.setText((String.valueOf(count + 1)));
                }
            } else {

                if (count - 1 == doingquestionlist.size()) {
                    tv_top.setText("Completing Test");
                    textviewtime.setText("");
                } else if (count > doingquestionlist.size()) {
                    tv_top.setText("");
                    textviewtime.setText("");
                } else {
                    tv_top.setText("Next Question");
                    // Doing mode shows "End" instead of a number on the last question. Example:
                    // count 5 with 5 questions gives 6 > 5, so "End".
                    if (count+1 > doingquestionlist.size()) {
                        textviewtime.setText("End");
                    }else {
                        textviewtime.setText((String.valueOf(count+1)));
                    }

                }
            }
        }
    }


    /**
     * Feedback pause after a scored tap. Its onFinish advances to the info panel or the next
     * question, and in doing mode also ends the run.
     */
    public class MyCounter1 extends CountDownTimer {

        public MyCounter1(final long millisInFuture, final long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            circularProgressBar.setProgress(0f);
            circularProgressBar.setColor(Color.YELLOW);
            if (list) {
                if ((count < questionlist.size()) && !(questionlist.get(count).getInfoDescription().equals(questionlist.get(count - 1).getInfoDescription()))) {
                    typed = true;
                    stimulate_info.setVisibility(View.VISIBLE);
                    text_info.setText(questionlist.get(count).getInfoDescription());
                } else if (count < questionlist.size()) {
                    stimulate_info.setVisibility(View.GONE);
                    getquestions();
                }

                Log.e("isclickisclickisclick", isclick + "/////" + wrong);
                // After a tap isclick is true, so this path usually skips the wrong tally and only
                // resets the flag.
                if (isclick == false) {
                    wrong++;
                    Log.e("isclickisclickisclick", isclick + "////" + wrong);
                    if (wrong > questionlist.size() - 1) {
                        wrong = questionlist.size() - correct;

                    }

                    if (count == questionlist.size() && isstart) {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                wrong = questionlist.size() - correct;

                                Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("correct", correct);
                                intent.putExtra("wrong", wrong);
                                intent.putExtra("connection", "connection");
                                startActivity(intent);

                                Log.e("onfinishedddd", correct + "+++++" + wrong);
                            }
                        }, 3000);

                    }
                }

                isclick = false;
            } else {
                if ((count < doingquestionlist.size()) && !(doingquestionlist.get(count).getInfoDescription().equals(doingquestionlist.get(count - 1).getInfoDescription()))) {
                    typed = true;
                    stimulate_info.setVisibility(View.VISIBLE);
                    text_info.setText(doingquestionlist.get(count).getInfoDescription());
                } else if (count < doingquestionlist.size()) {
                    stimulate_info.setVisibility(View.GONE);
                    getdoingquestions();
                }

                Log.e("isclickisclickisclick", isclick + "/////" + wrong);
                if (isclick == false) {
                    wrong++;
                    Log.e("isclickisclickisclick", isclick + "////" + wrong);
                    if (wrong > doingquestionlist.size() - 1) {
                        wrong = doingquestionlist.size() - correct;

                    }

                }
                // Unlike the list branch, this end check does not depend on isclick. Doing-mode
                // taps on the first two options reach the result from here, 2 s later; a last tap
                // on the third option has already cleared isstart.
                if (count == doingquestionlist.size() && isstart) {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            wrong = doingquestionlist.size() - correct;

                            Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("correct", correct);
                            intent.putExtra("visualisation", visualisations);
                            startActivity(intent);

                            Log.e("onfinishedddd", correct + "+++++" + wrong);
                        }
                    }, 2000);

                }

                isclick = false;
            }
        }


        /**
         * Same header update as the question timer, shown during the 3 s pause.
         */
        @Override
        public void onTick(long millisUntilFinished) {


            if (list) {

                if (count - 1 == questionlist.size()) {
                    tv_top.setText("Completing Test");
                    textviewtime.setText("");
                } else if (count > questionlist.size()) {
                    tv_top.setText("");
                    textviewtime.setText("");
                } else {
                    tv_top.setText("Next Question");
                    textviewtime.setText((String.valueOf(count + 1)));
                }
            } else {

                if (count - 1 == doingquestionlist.size()) {
                    tv_top.setText("Completing Test");
                    textviewtime.setText("");
                } else if (count > doingquestionlist.size()) {
                    tv_top.setText("");
                    textviewtime.setText("");
                } else {
                    tv_top.setText("Next Question");
                    if (count + 1 > doingquestionlist.size()) {
                        textviewtime.setText("End");
                    } else {
                        textviewtime.setText((String.valueOf(count + 1)));
                    }
                }
            }
        }
    }


    /**
     * Advance routine used by btn_continue. With zero length its onFinish runs directly from
     * start().
     */
    public class MyCounter2 extends CountDownTimer {

        public MyCounter2(final long millisInFuture, final long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {
            circularProgressBar.setProgress(0f);
            circularProgressBar.setColor(Color.YELLOW);

            if (list) {
                // Past the last question, this branch tallies and opens the result screen.
                if (count < questionlist.size()) {
                    if ((count < questionlist.size()) && !(questionlist.get(count).getInfoDescription().equals(questionlist.get(count - 1).getInfoDescription()))) {
                        typed = true;
                        stimulate_info.setVisibility(View.VISIBLE);
                        text_info.setText(questionlist.get(count).getInfoDescription());
                    } else {
                        stimulate_info.setVisibility(View.GONE);
                        getquestions();
                    }
                } else {
                    Log.e("isclickisclickisclick", isclick + "/////" + wrong);
                    if (isclick == false) {
                        // Type-3 questions set no isclick, so leaving the last one adds to wrong
                        // before wrong is recomputed as size minus correct.
                        wrong++;
                        Log.e("isclickisclickisclick", isclick + "////" + wrong);
                        if (wrong > questionlist.size() - 1) {
                            wrong = questionlist.size() - correct;

                        }

                        if (count == questionlist.size() && isstart) {

                            // A zero delay still posts the launch to run after this callback
                            // returns.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    wrong = questionlist.size() - correct;

                                    Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("correct", correct);
                                    intent.putExtra("wrong", wrong);
                                    intent.putExtra("creative", creative);
                                    intent.putExtra("connection", "connection");
                                    startActivity(intent);

                                    Log.e("onfinishedddd", correct + "+++++" + wrong);
                                }
                            }, 0);

                        }
                    }
                }

                isclick = false;

            } else {

                // There is no count check before loading here; past the end, getdoingquestions
                // keeps the previous question's views.
                if ((count < doingquestionlist.size()) && !(doingquestionlist.get(count).getInfoDescription().equals(doingquestionlist.get(count - 1).getInfoDescription()))) {
                    typed = true;
                    stimulate_info.setVisibility(View.VISIBLE);
                    text_info.setText(doingquestionlist.get(count).getInfoDescription());
                } else {
                    stimulate_info.setVisibility(View.GONE);
                    getdoingquestions();
                }
                Log.e("isclickisclickisclick", isclick + "/////" + wrong);
                if (isclick == false) {
                    wrong++;
                    Log.e("isclickisclickisclick", isclick + "////" + wrong);
                    if (wrong > doingquestionlist.size() - 1) {
                        wrong = doingquestionlist.size() - correct;

                    }

                    if (count == doingquestionlist.size() && isstart) {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                wrong = doingquestionlist.size() - correct;

                                Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("correct", correct);
                                intent.putExtra("wrong", wrong);
                                // This launch carries correct and wrong only.
                                startActivity(intent);

                                Log.e("onfinishedddd", correct + "+++++" + wrong);
                            }
                        }, 3000);

                    }
                }

                isclick = false;
            }

        }


        /**
         * Because start() with zero length goes straight to onFinish, these ticks do not run for
         * timer2.
         */
        @Override
        public void onTick(long millisUntilFinished) {


            if (list) {

                if (count - 1 == questionlist.size()) {
                    tv_top.setText("Completing Test");
                    textviewtime.setText("");
                } else if (count > questionlist.size()) {
                    tv_top.setText("");
                    textviewtime.setText("");
                } else {
                    tv_top.setText("Next Question");
                    textviewtime.setText((String.valueOf(count + 1)));
                }
            } else {

                if (count - 1 == doingquestionlist.size()) {
                    tv_top.setText("Completing Test");
                    textviewtime.setText("");
                } else if (count > doingquestionlist.size()) {
                    tv_top.setText("");
                    textviewtime.setText("");
                } else {
                    tv_top.setText("Next Question");
                    if (count + 1 > doingquestionlist.size()) {
                        textviewtime.setText("End");
                    } else {
                        textviewtime.setText((String.valueOf(count + 1)));
                    }
                }
            }
        }
    }

    /**
     * 20 s timer. In list mode it advances like MyCounter2; in doing mode it acts only on a
     * visualisation question and otherwise does nothing.
     */
    public class MyCounter3 extends CountDownTimer {

        public MyCounter3(final long millisInFuture, final long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            circularProgressBar.setProgress(0f);
            circularProgressBar.setColor(Color.YELLOW);


            if (list) {

                if (count < questionlist.size()) {
                    if ((count < questionlist.size()) && !(questionlist.get(count).getInfoDescription().equals(questionlist.get(count - 1).getInfoDescription()))) {
                        typed = true;
                        stimulate_info.setVisibility(View.VISIBLE);
                        text_info.setText(questionlist.get(count).getInfoDescription());
                    } else {
                        stimulate_info.setVisibility(View.GONE);
                        getquestions();
                    }
                } else {
                    Log.e("isclickisclickisclick", isclick + "/////" + wrong);
                    if (isclick == false) {
                        wrong++;
                        Log.e("isclickisclickisclick", isclick + "////" + wrong);
                        if (wrong > questionlist.size() - 1) {
                            wrong = questionlist.size() - correct;

                        }

                        if (count == questionlist.size() && isstart) {

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    wrong = questionlist.size() - correct;

                                    Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("correct", correct);
                                    intent.putExtra("wrong", wrong);
                                    intent.putExtra("creative", creative);
                                    intent.putExtra("connection", "connection");
                                    startActivity(intent);

                                    Log.e("onfinishedddd", correct + "+++++" + wrong);
                                }
                            }, 0);

                        }
                    }
                }

                isclick = false;

            } else if (type2) {
                if ((count < doingquestionlist.size()) && !(doingquestionlist.get(count).getInfoDescription().equals(doingquestionlist.get(count - 1).getInfoDescription()))) {
                    typed = true;
                    stimulate_info.setVisibility(View.VISIBLE);
                    text_info.setText(doingquestionlist.get(count).getInfoDescription());
                } else {
                    stimulate_info.setVisibility(View.GONE);
                    getdoingquestions();
                }

                Log.e("isclickisclickisclick", isclick + "/////" + wrong);
                if (isclick == false) {
                    wrong++;
                    Log.e("isclickisclickisclick", isclick + "////" + wrong);
                    if (wrong > doingquestionlist.size() - 1) {
                        wrong = doingquestionlist.size() - correct;

                    }

                    if (count == doingquestionlist.size() && isstart) {

                        // The result for a visualisation run opens 20 s after this finish.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                wrong = doingquestionlist.size() - correct;

                                Intent intent = new Intent(Stimulate_questions.this, Stimulate_Result.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("correct", correct);
                                intent.putExtra("wrong", wrong);
                                intent.putExtra("visualisation", visualisations);
                                startActivity(intent);

                                Log.e("onfinishedddd", correct + "+++++" + wrong);
                            }
                        }, 20000);

                    }
                }

                isclick = false;
            }

        }


        /**
         * Same header update as the other question timers.
         */
        @Override
        public void onTick(long millisUntilFinished) {


            if (list) {

                if (count - 1 == questionlist.size()) {
                    tv_top.setText("Completing Test");
                    textviewtime.setText("");
                } else if (count > questionlist.size()) {
                    tv_top.setText("");
                    textviewtime.setText("");
                } else {
                    tv_top.setText("Next Question");
                    textviewtime.setText((String.valueOf(count + 1)));
                }
            } else {

                if (count - 1 == doingquestionlist.size()) {
                    tv_top.setText("Completing Test");
                    textviewtime.setText("");
                } else if (count > doingquestionlist.size()) {
                    tv_top.setText("");
                    textviewtime.setText("");
                } else {
                    tv_top.setText("Next Question");
                    if (count + 1 > doingquestionlist.size()) {
                        textviewtime.setText("End");
                    } else {
                        textviewtime.setText((String.valueOf(count + 1)));
                    }
                }
            }
        }
    }


    /**
     * The 20 s eyes-closed pause. onFinish enables Continue only if the pause was started by
     * timer4's finish, which sets istimer3.
     */
    public class MyCounter5 extends CountDownTimer {

        public MyCounter5(final long millisInFuture, final long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            if(istimer3) {
                // Turns Continue green, plays the chime and sets istimer5, which is the flag
                // btn_next waits for.
                btn_next.setClickable(true);
                btn_next.setBackground(getResources().getDrawable(R.drawable.btn_green_filled_dark));
                mPlayer2=MediaPlayer.create(getApplicationContext(),R.raw.correctmusic);
                mPlayer2.start();
                isClickable=true;
                istimer5 = true;
            }

        }


        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the header blank for the whole pause.
            tv_top.setText("");

        }
    }

    /**
     * Short pause after a visualisation tap, so the green highlight is seen before the options
     * disappear.
     */
    public class MyCounter4 extends CountDownTimer {

        public MyCounter4(final long millisInFuture, final long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Acts only if a visualisation option was tapped. It hides the options, timer and
            // feedback rows, shows the eyes-closed prompt and a grey, unclickable Continue, then
            // starts the 20 s pause.
            if (istype2clicked) {
                tv_help.setVisibility(View.GONE);
                ll_options.setVisibility(View.GONE);
                rl_correct.setVisibility(View.GONE);
                rl_timer.setVisibility(View.GONE);

                tv_top.setText("");

                questions.setText("Close Your Eyes\n\nTake 20 seconds and think\nabout how this might work");


                btn_next.setVisibility(View.VISIBLE);
                btn_next.setClickable(false);
                btn_next.setText("Continue");
                btn_next.setBackground(getResources().getDrawable(R.drawable.btn_gray_filled_dark));
                timer5.start();
                // Set right after timer5 starts; timer5 checks it 20 s later, when it finishes.
                istimer3 = true;

            }
        }

        /**
         * Same header update as the question timers, shown during the 1.5 s pause.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (list) {
                if (count - 1 == questionlist.size()) {
                    tv_top.setText("Completing Test");
                    textviewtime.setText("");
                } else if (count > questionlist.size()) {
                    tv_top.setText("");
                    textviewtime.setText("");
                } else {
                    tv_top.setText("Next Question");
                    textviewtime.setText((String.valueOf(count + 1)));
                }
            } else {

                if (count - 1 == doingquestionlist.size()) {
                    tv_top.setText("Completing Test");
                    textviewtime.setText("");
                } else if (count > doingquestionlist.size()) {
                    tv_top.setText("");
                    textviewtime.setText("");

                } else {
                    tv_top.setText("Next Question");
                    if (count + 1 > doingquestionlist.size()) {
                        textviewtime.setText("End");
                    } else {
                        textviewtime.setText((String.valueOf(count + 1)));
                    }
                }
            }
        }
    }

    // Back navigation is disabled while the test is running
    @Override
    public void onBackPressed() {

    }

    /**
     * Prepares the adding screen for the current type-3 question, using index count because that
     * question did not advance it. The first option is selected each time, so btn_add starts out
     * writing to idealist1.
     */
    private void setuprl2() {
        isrl2 = true;
        isop1= true;
        isop2=false;
        Log.e("hjhjhjhhjjhjhhj",count+"");
        rl_s3.setVisibility(View.VISIBLE);
        btn_optn1.setText(questionlist.get(count).getOption1());
        btn_optn2.setText(questionlist.get(count).getOption2());
        btn_optn1.setBackground(getResources().getDrawable(R.drawable.blue_light_shape));
        btn_optn2.setBackground(getResources().getDrawable(R.drawable.white_border_view));

    }
}

/*
 * Runs a scripted onboarding chat in which timed bot messages and the user's tapped answers go
 * into one list, shown in a RecyclerView inside a NestedScrollView. onCreate posts the two
 * greeting messages on handler. After that, each tap on text1, text2 or text3 echoes the answer
 * through addText and starts a self-reposting Runnable on h. That Runnable uses the shared count
 * and delay fields to add one scripted message per run, then relabels the answer views for the
 * next question. The flags isalreadyCLick and isalreadyCLick2 pick which of three questions a tap
 * answers. The script ends by revealing lay_options, and skip and dashboard both open Dashboard.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolio.Model.Chatbot;
import com.velnolio.Model.ObjectArray;
import com.velnolio.R;
import com.velnolio.adapter.ChatBotAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Implements View.OnClickListener only for skip and dashboard; the three answer views get their
 * own anonymous listeners, set up in addText.
 */
public class ChatBoarding extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.cha_load)
    RelativeLayout cha_load;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    ChatBotAdapter chatBotAdapter;
    @BindView(R.id.lay_optionsq)
    LinearLayout lay_optionsq;
    @BindView(R.id.lay_options)
    LinearLayout lay_options;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.skip)
    TextView skip;
    @BindView(R.id.dashboard)
    TextView godashboard;
    @BindView(R.id.typing)
    TextView typing;
    @BindView(R.id.lay_lab)
    LinearLayout lay_lab;
    /**
     * Step counter shared by every timed sequence; each run of a sequence increments it once, and
     * the run that shows the next answer options resets it to 0.
     */
    int count = 0;
    /**
     * Holds the step Runnable currently posted on h, so the Runnable's body can repost itself
     * through this field.
     */
    Runnable runnable;
    ChatBotAdapter chatBoardAdapter;
    Context context;
    Handler handler;
    /**
     * Queue for the answer-driven sequences, kept apart from handler, which only carries the
     * greeting.
     */
    Handler h = new Handler();
    /**
     * Gap before each bot message; a sequence drops it to 100 for its final step, so the answer
     * options follow 100 ms after the last message, and most sequences then set it back to 3000.
     */
    int delay = 3000; //milliseconds
    /**
     * False until the Yes/No question is answered; together with isalreadyCLick2 it selects the
     * stage a tap answers: false/false is Yes/No, true/false is the rating, true/true is the quiz.
     */
    boolean isalreadyCLick = false;
    boolean isalreadyCLick2 = false;
    ArrayList<Chatbot> arrayList = new ArrayList<>();
    ArrayList<ObjectArray> arrayList_load = new ArrayList<>();
    int flag = 0;
    int object_type = 0;
    private static final String TAG = "ChatBoarding";
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatboart);
        context = this;
        ButterKnife.bind(this);
        // Loading row that stays visible until the second greeting message lands.
        cha_load.setVisibility(View.VISIBLE);
        skip.setOnClickListener(this);
        godashboard.setOnClickListener(this);


        // The greeting is two messages 3 s apart, using handler rather than h. The
        // loading view stays visible until the second message, and that second message also
        // reveals the Yes/No row through the size check in addText.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                typing.setText("Daniel is typing");
                addText("Hi, I’m Daniel Harwood, founder of Inkwell Studio.   Let me ask you this…", 0, arrayList.size(), "");
                typing.setText("Daniel is typing");
                handler.postDelayed(new Runnable() {
                    public void run() {
                        typing.setText("Daniel is typing");
                        addText("Can anyone learn to be creative?", 0, arrayList.size(), "");
                        cha_load.setVisibility(View.GONE);
                    }
                }, 3000);
            }
        }, 3000);


    }

    @Override
    protected void onDestroy() {
        // The timed messages must not go on updating a closed screen.
        handler.removeCallbacksAndMessages(null);
        h.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name is reported on every resume, so returning from Dashboard logs this
        // screen again.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(ChatBoarding.this, "ChatBot Screen Android", getClass().getSimpleName());
    }

    /**
     * Appends one message to arrayList, rebinds the list and re-installs the three answer
     * listeners; those listeners read the stage flags only when tapped, so re-installing them each
     * time only swaps the listener objects.
     */
    public void addText(String str, int type, int flag, String colour) {
        Chatbot chatbot = new Chatbot();
        chatbot.setText(str);
        // Callers use type 0 for bot messages and 1 for the user's echoed answer.
        chatbot.setType(type);
        chatbot.setColor(colour);
        arrayList.add(chatbot);
        // A new layout manager and a new adapter over the same arrayList are made for every
        // message, so all entries are bound again, not just the new one; the adapter also receives
        // this message's colour.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recycle_view.setLayoutManager(llm);
        chatBotAdapter = new ChatBotAdapter(ChatBoarding.this, arrayList, colour);
        recycle_view.setAdapter(chatBotAdapter);
        // With the RecyclerView's own nested scrolling turned off, the outer NestedScrollView does
        // the scrolling, which is why scrolltobottom follows the list scroll.
        ViewCompat.setNestedScrollingEnabled(recycle_view, false);
        recycle_view.smoothScrollToPosition(arrayList.size() - 1);
        scrolltobottom();
        // Clears the typing label; callers that want it to stay visible while the next message is
        // pending set it again right after calling here.
        typing.setText("");
        // flag is the list size before this message was added. The first greeting passes 0, the
        // second passes 1 and so shows the Yes/No row, and an echoed Yes passes 2 and shows
        // nothing.
        if (flag == 1) {
            lay_optionsq.setVisibility(View.VISIBLE);
        }
        // text1 answers Yes, then Very, then Condiments, which is the only quiz answer routed to
        // addMoreText3.
        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isalreadyCLick) {
                    if (isalreadyCLick2) {
                        addMoreText3();
                    } else {
                        addMoreText1();
                    }
                } else {
                    // The echoed Yes is type 1 and is added when the list holds 2 entries, so
                    // addText does not re-show the options; the next line hides them so no other
                    // answer can be tapped while the replies play.
                    addText("Yes", 1, arrayList.size(), "");
                    lay_optionsq.setVisibility(View.GONE);
                    // skip is hidden here, and nothing in this class shows it again.
                    skip.setVisibility(View.GONE);
                    cha_load.setVisibility(View.VISIBLE);
                    typing.setText("Daniel is typing");
                    // Assigning to runnable inside the call lets the body repost the same object.
                    // Trace with delay 3000: runs 1 to 3 each add a message 3 s apart, run 3 sets
                    // delay to 100, and run 4 comes 100 ms later and switches to the rating
                    // question.
                    h.postDelayed(runnable = new Runnable() {
                        public void run() {
                            count = count + 1;
                            if (count < 4) {
                                if (count == 1) {
                                    addText("YES!  Anyone can learn creativity… and I’m going to teach you the grammar", 0, arrayList.size(), "");
                                    typing.setText("Daniel is typing");
                                } else if (count == 2) {
                                    addText("After 20 years of studying, I’ve figured out the secret…", 0, arrayList.size(), "");
                                    typing.setText("Daniel is typing");
                                } else {
                                    addText("But first, how creative would you rate yourself?", 0, arrayList.size(), "");
                                    cha_load.setVisibility(View.GONE);
                                    typing.setText("");
                                    delay = 100;
                                }
                                h.postDelayed(runnable, delay);
                            } else {
                                // count goes back to 0 so the next sequence starts its steps at 1
                                // again.
                                count = 0;
                                // Moves taps to the rating stage, where text3 becomes a third
                                // choice.
                                isalreadyCLick = true;
                                text3.setVisibility(View.VISIBLE);
                                text1.setText("Very");
                                text2.setText("Average");
                                text3.setText("Not Very");
                                lay_optionsq.setVisibility(View.VISIBLE);
                                lay_optionsq.requestFocus();
                                scrolltobottom();
                                // Nothing is reposted in this branch, so this only clears whatever
                                // else is still queued on h. It does not touch the greeting
                                // on handler.
                                h.removeCallbacksAndMessages(null);
                                delay = 3000;

                            }
                        }
                    }, delay);
                }

            }
        });
        // text2 answers No, then Average (routed to addMoreText2), then Countries, which is a
        // wrong quiz answer.
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isalreadyCLick) {
                    if (isalreadyCLick2) {
                        addMoreText4("Countries");
                    } else {
                        addMoreText2("Average");
                    }

                } else {
                    cha_load.setVisibility(View.VISIBLE);
                    typing.setText("Daniel is typing");
                    addText("No", 1, arrayList.size(), "");
                    lay_optionsq.setVisibility(View.GONE);
                    skip.setVisibility(View.GONE);
                    // Same four-run timing as the Yes branch; only the first reply differs.
                    h.postDelayed(runnable = new Runnable() {
                        public void run() {
                            count = count + 1;
                            if (count < 4) {
                                if (count == 1) {
                                    addText("Ok, let me try and extinguish your doubts… I believe anyone can learn creativity.", 0, arrayList.size(), "");
                                    typing.setText("Daniel is typing");
                                } else if (count == 2) {
                                    addText("After 20 years of studying, I’ve figured out the secret…", 0, arrayList.size(), "");
                                    typing.setText("Daniel is typing");
                                } else {
                                    addText("But first, how creative would you rate yourself?", 0, arrayList.size(), "");
                                    cha_load.setVisibility(View.GONE);
                                    typing.setText("");
                                    delay = 100;
                                }
                                h.postDelayed(runnable, delay);
                            } else {
                                count = 0;
                                isalreadyCLick = true;
                                text3.setVisibility(View.VISIBLE);
                                text1.setText("Very");
                                text2.setText("Average");
                                text3.setText("Not Very");
                                lay_optionsq.setVisibility(View.VISIBLE);
                                lay_optionsq.requestFocus();
                                scrolltobottom();
                                h.removeCallbacksAndMessages(null);
                                delay = 3000;
                            }
                        }
                    }, delay);
                }
            }
        });
        // text3 has no action while isalreadyCLick is false, so it does nothing during the Yes/No
        // question; later it answers Not Very and then Planets.
        text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isalreadyCLick) {
                    if (isalreadyCLick2) {
                        addMoreText4("Planets");
                    } else {
                        addMoreText2("Not Very");
                    }


                }
            }
        });

    }


    /**
     * Handles the Very rating: echoes it, hides the answers, then runs five steps on h, which are
     * four messages 3 s apart (the last sets delay to 100) followed by the quiz question.
     */
    public void addMoreText1() {
        addText("Very", 1, arrayList.size(), "");
        cha_load.setVisibility(View.VISIBLE);
        typing.setText("Daniel is typing");
        lay_optionsq.setVisibility(View.GONE);

        h.postDelayed(runnable = new Runnable() {
            public void run() {
                count = count + 1;
                // count < 5 gives four messages; run 5 sets both flags, so the next tap is scored
                // by addMoreText3 or addMoreText4.
                if (count < 5) {
                    if (count == 1) {
                        addText("Ok, great!  Our exercises will be able to help you build on your existing creative power.", 0, arrayList.size(), "");
                        typing.setText("Daniel is typing");
                    } else if (count == 2) {
                        addText("I suggest you start with the audio Creative Path.", 0, arrayList.size(), "");
                        typing.setText("Daniel is typing");
                    } else if (count == 3) {
                        addText("You can also try our Q&A exercises to stimulate your mind.  We will ask you things like…", 0, arrayList.size(), "");
                        typing.setText("Daniel is typing");
                    } else {
                        addText("What links Salt and Pepper?\nThey are all…", 0, arrayList.size(), "");
                        cha_load.setVisibility(View.GONE);
                        typing.setText("");
                        delay = 100;
                        scrolltobottom();
                    }
                    h.postDelayed(runnable, delay);
                } else {
                    scrolltobottom();
                    count = 0;
                    isalreadyCLick = true;
                    isalreadyCLick2 = true;
                    text1.setText("Condiments");
                    text2.setText("Countries");
                    text3.setText("Planets");
                    text3.setVisibility(View.VISIBLE);
                    lay_optionsq.setVisibility(View.VISIBLE);
                    lay_optionsq.requestFocus();
                    scrolltobottom();
                    h.removeCallbacksAndMessages(null);
                    scrolltobottom();
                    delay = 3000;
                }
            }
        }, delay);


    }


    /**
     * Same script as addMoreText1 after a different first reply; answer is the tapped label,
     * echoed as the user's message.
     */
    public void addMoreText2(String answer) {
        addText(answer, 1, arrayList.size(), "");
        cha_load.setVisibility(View.VISIBLE);
        typing.setText("Daniel is typing");
        lay_optionsq.setVisibility(View.GONE);
        h.postDelayed(runnable = new Runnable() {
            public void run() {
                count = count + 1;
                if (count < 5) {
                    if (count == 1) {
                        addText("Ok, this is why you’re here!  I am going to teach you the " +
                                "foundations of how creativity works.", 0, arrayList.size(), "");
                        typing.setText("Daniel is typing");
                    } else if (count == 2) {
                        addText("I suggest you start with the audio Creative Path.", 0, arrayList.size(), "");
                        typing.setText("Daniel is typing");
                    } else if (count == 3) {
                        addText("You can also try our Q&A exercises to stimulate your mind.  We will ask you things like…", 0, arrayList.size(), "");
                        typing.setText("Daniel is typing");
                    } else {
                        addText("What links Salt and Pepper?\nThey are all…", 0, arrayList.size(), "");
                        cha_load.setVisibility(View.GONE);
                        typing.setText("");
                        delay = 100;
                        scrolltobottom();

                    }
                    h.postDelayed(runnable, delay);
                } else {
                    scrolltobottom();
                    count = 0;
                    isalreadyCLick = true;
                    isalreadyCLick2 = true;
                    text1.setText("Condiments");
                    text2.setText("Countries");
                    text3.setText("Planets");
                    text3.setVisibility(View.VISIBLE);
                    lay_optionsq.setVisibility(View.VISIBLE);
                    lay_optionsq.requestFocus();
                    scrolltobottom();
                    h.removeCallbacksAndMessages(null);
                    scrolltobottom();
                    delay = 3000;
                }
            }
        }, delay);

    }


    /**
     * Correct-answer path: seven messages, then on run 8 lay_options is shown while lay_optionsq
     * stays hidden, so no further answer can be given.
     */
    public void addMoreText3() {
        addText("Condiments", 1, arrayList.size(), "");
        cha_load.setVisibility(View.VISIBLE);
        typing.setText("Daniel is typing");
        lay_optionsq.setVisibility(View.GONE);
        h.postDelayed(runnable = new Runnable() {
            public void run() {
                count = count + 1;
                if (count < 8) {
                    if (count == 1) {
                        // getEmojiByUnicode turns the code point into a string that is appended to
                        // the message.
                        String emoji = getEmojiByUnicode(0x1F389);
                        // The colour tag right is stored on this message and also handed to the
                        // adapter.
                        addText("Correct! " + emoji, 0, arrayList.size(), "right");
                        typing.setText("Daniel is typing");
                    } else if (count == 2) {
                        addText("The link you’ve just made, has made a connection in your brain…", 0, arrayList.size(), "");
                        typing.setText("Daniel is typing");
                    } else if (count == 3) {
                        addText("Of course, the questions get more complex as you progress", 0, arrayList.size(), "");
                        typing.setText("Daniel is typing");
                    } else if (count == 4) {
                        addText("Which create connections in your brain that ultimately help you unlock your creative potential.", 0, arrayList.size(), "");
                        typing.setText("Daniel is typing");
                    } else if (count == 5) {
                        addText("Watch this video to find out more.", 0, arrayList.size(), "");
                        typing.setText("Daniel is typing");

                    } else if (count == 6) {
                        // A message with empty text whose only content is the colour tag video;
                        // how it is drawn is up to ChatBotAdapter.
                        addText("", 0, arrayList.size(), "video");
                        typing.setText("Daniel is typing");
                    } else {
                        String emoji = getEmojiByUnicode(0x1F60A);
                        addText("Remember, you can chat to me (not a bot)\n" +
                                "in the app at any time! " + emoji, 0, arrayList.size(), "");
                        cha_load.setVisibility(View.GONE);
                        typing.setText("");
                        // The 100 ms delay makes lay_options appear shortly after this last
                        // message.
                        delay = 100;
                    }
                    h.postDelayed(runnable, delay);
                } else {
                    typing.setText("");
                    lay_options.setVisibility(View.VISIBLE);
                    scrolltobottom();
                    h.removeCallbacksAndMessages(null);
                }
            }
        }, delay);
    }


    /**
     * Wrong-answer path for Countries or Planets: echoes back, adds six messages, shows
     * lay_options on run 7 and sets delay back to 3000.
     */
    public void addMoreText4(String back) {
        addText(back, 1, arrayList.size(), "");
        cha_load.setVisibility(View.VISIBLE);
        typing.setText("Daniel is typing");
        lay_optionsq.setVisibility(View.GONE);
        h.postDelayed(runnable = new Runnable() {
            public void run() {
                count = count + 1;
                if (count < 7) {
                    if (count == 1) {
                        // The colour tag wrong is stored on this message and also handed to the
                        // adapter.
                        addText("Ah, that wasn’t the right link!", 0, arrayList.size(), "wrong");
                        typing.setText("Daniel is typing");
                    } else if (count == 2) {
                        addText("The right answer there was Condiments, \n" +
                                "But don’t worry, we’ll start with easier questions later..", 0, arrayList.size(), "");
                        typing.setText("Daniel is typing");
                    } else if (count == 3) {
                        addText("Which create connections in your brain that ultimately help you unlock your creative potential.", 0, arrayList.size(), "");
                        typing.setText("Daniel is typing");
                    } else if (count == 4) {
                        addText("Watch this video to find out more.", 0, arrayList.size(), "");
                        typing.setText("Daniel is typing");
                    } else if (count == 5) {
                        addText("", 0, arrayList.size(), "video");
                        typing.setText("Daniel is typing");
                    } else {
                        addText("Remember, you can chat to me (not a bot)\nin the app at any time!", 0, arrayList.size(), "");
                        cha_load.setVisibility(View.GONE);
                        typing.setText("");
                        delay = 100;
                    }
                    h.postDelayed(runnable, delay);
                } else {
                    typing.setText("");
                    lay_options.setVisibility(View.VISIBLE);
                    scrolltobottom();
                    h.removeCallbacksAndMessages(null);
                    delay = 3000;
                }
            }
        }, delay);
    }


    /**
     * Posting to the scroll view defers fullScroll to a later turn of the UI thread than the
     * adapter change, so the new item can be part of the scroll range.
     */
    private void scrolltobottom() {
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Character.toChars gives two UTF-16 chars for code points above U+FFFF, such as the ones both
     * callers pass, and one otherwise; an invalid code point throws IllegalArgumentException.
     */
    public String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));


    }

    /**
     * Both buttons open Dashboard; finish() is not called, so this screen stays on the back stack.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.skip:
                startActivity(new Intent(getApplicationContext(), Dashboard.class));
                break;
            case R.id.dashboard:
                startActivity(new Intent(getApplicationContext(), Dashboard.class));
                break;
        }
    }
}

/*
 * Shows a chat thread for the signed-in user, fetched from the server by user id and drawn in a
 * RecyclerView. Each server reply (a fetch, a send, or a poll every 10 s while the list is idle)
 * clears the shared chatarrayList, refills it through addText and attaches a new ChatAdapter.
 * Sending posts the escaped text, rebuilds the list from the reply and then fetches once more.
 * view_init must run before any fetch, because the reply handlers use rv_chat and manager. The
 * bottom navigation and keyboard listener switch screens and move the message bar out of the
 * keyboard's way.
 */
package com.velnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolio.Model.Chat;
import com.velnolio.Model.MessageList;
import com.velnolio.R;
import com.velnolio.Retrofit.ApiClient;
import com.velnolio.Retrofit.ApiInterface;
import com.velnolio.adapter.ChatAdapter;
import com.velnolio.helper.SessionManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both listener interfaces, so the activity itself handles tab selection and the
 * send-button click.
 */
public class ChatActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    Context context;
    RelativeLayout.LayoutParams params;
    LinearLayout ll_message;
    Handler handler;
    Runnable runnable;
    LinearLayoutManager manager;
    SessionManager savepref;
    private ImageView btn_send;
    private EditText writemsg;
    /**
     * The only list the adapters are built on; every successful reply clears and refills it rather
     * than appending to it.
     */
    ArrayList<Chat> chatarrayList = new ArrayList<>();
    private RecyclerView rv_chat;
    ChatAdapter chatAdapter;
    int i = 0;
    String usermsg = "";
    /**
     * Stays 0 until view_init reads it from SessionManager; each request sends it as a string,
     * e.g. 42 becomes "42".
     */
    int userid = 0;
    /**
     * Starts false, so the poll fetches nothing until the scroll listener first reports the idle
     * state; the smooth scroll in addText can produce that idle state too.
     */
    private Boolean isScrolling = false;
    private Boolean ishandler = false;
    /**
     * Chooses the scroll style in sendmessageapi: false gives a smooth scroll the first time,
     * after which it stays true and the list jumps straight to the end.
     */
    private Boolean ismsg = false;
    /**
     * Poll interval in milliseconds.
     */
    int delay = 10000;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        context = ChatActivity.this;
        ButterKnife.bind(this);
        // Must run before getmsgapi, since the reply handler uses rv_chat and manager.
        view_init();
        // An empty mode takes the smooth-scroll branch and sets ismsg.
        getmsgapi("");
    }

    private void getmsgapi(String mode) {
        ApiInterface apiInterface = ApiClient.getApiClient().create(ApiInterface.class);
        // The int user id is turned into a String by joining it to "".
        Call<MessageList> call = apiInterface.getmsglist("" + userid);

        // Runs asynchronously; Retrofit on Android delivers these callbacks on the main thread, so
        // views and the list are updated directly.
        call.enqueue(new Callback<MessageList>() {
            @Override
            public void onResponse(Call<MessageList> call, Response<MessageList> response) {
                MessageList messageList = response.body();

                // A null body or any status other than 200 leaves the list as it was.
                if (messageList != null && messageList.getSuccess().equals(200)) {
                    // Without the clear, each poll would add the whole history again.
                    chatarrayList.clear();
                    for (int i = 0; i < messageList.getBody().size(); i++) {
                        String msg;
                        String time;
                        msg = messageList.getBody().get(i).getMsg();
                        time = messageList.getBody().get(i).getCreatedAt();
                        // Sender 0 gives type 0, and any other value gives type 1; e.g. a sender
                        // of 5 gives type 1.
                        if (messageList.getBody().get(i).getSender().equals(0)) {
                            addText(msg, 0, chatarrayList.size(), time);
                        } else {
                            addText(msg, 1, chatarrayList.size(), time);
                        }
                    }
                    rv_chat.setLayoutManager(manager);
                    // Builds a fresh adapter on every reply rather than notifying the old one.
                    chatAdapter = new ChatAdapter(getApplicationContext(), chatarrayList);
                    // "yes" is passed only by the poll; any other mode also scrolls smoothly to the
                    // last message, and ismsg records that an adapter has been attached.
                    if (mode.equals("yes")) {
                        rv_chat.setAdapter(chatAdapter);
                        rv_chat.scrollToPosition(chatarrayList.size() - 1);
                    } else {
                        rv_chat.setAdapter(chatAdapter);
                        // With no item animator, rebuilt rows are not animated when the adapter is
                        // replaced.
                        rv_chat.setItemAnimator(null);
                        // The empty check keeps the target index from becoming -1 when the server
                        // returns no messages.
                        if (!chatarrayList.isEmpty()) rv_chat.smoothScrollToPosition(chatarrayList.size() - 1);
                        ismsg = true;
                    }

                }
            }

            // A network failure changes nothing, and the next poll tries again.
            @Override
            public void onFailure(Call<MessageList> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onResume() {
        // trackEvent uses this instance, so it depends on onResume having run.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Chat Screen Android", getClass().getSimpleName());super.onResume();
        // A Handler created here binds to the main thread's looper.
        handler = new Handler();
        // Polls the message list every delay ms while the list is not being dragged
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                // A fetch replaces the adapter, so skipping it while isScrolling is false avoids
                // swapping the list under a finger that is dragging it.
                if (isScrolling) {
                    getmsgapi("yes");
                    ishandler = true;
                }
                // Re-posts itself, so the check repeats every 10 s (delay = 10000 ms) until
                // onPause clears the handler.
                handler.postDelayed(runnable, delay);
            }
        }, delay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the poll while the chat is not shown; onResume starts it again.
        handler.removeCallbacksAndMessages(null);
    }

    private void view_init() {
        manager = new LinearLayoutManager(this);
        savepref = new SessionManager(this);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        ll_message = findViewById(R.id.ll_message);
        // Kept as a field, because the keyboard listener changes its margins later.
        params = (RelativeLayout.LayoutParams) ll_message.getLayoutParams();
        ll_message.setLayoutParams(params);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        rv_chat = findViewById(R.id.rv_chat);
        btn_send = findViewById(R.id.btn_send);
        btn_send.setOnClickListener(this);
        userid = savepref.getuserId();
        Log.e("sdsfsf", "" + userid);
        // Index 2 marks the chat tab as the selected item.
        bottomNavigationView.getMenu().getItem(2).setChecked(true);
        writemsg = findViewById(R.id.writemsg);
        keyBoardUPDown();
        rv_chat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 = idle, 1 = dragging
                if (newState == 0) {
                    isScrolling = true;
                } else if (1 == newState) {
                    isScrolling = false;
                }
            }
        });
    }

    /**
     * Each tab starts its screen and finishes this one, so Back does not return to the chat; an id
     * matching no case does nothing but is still shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_qreate:
                startActivity(new Intent(context, Dashboard.class));
                finish();
                break;
            case R.id.navigation_creatory:
                startActivity(new Intent(context, CreatoryNotesList.class));
                finish();
                break;
            case R.id.navigation_navi_labs:
                startActivity(new Intent(context, LabActivity.class));
                finish();
                break;
            case R.id.navigation_navi_me:
                startActivity(new Intent(context, Profile_activity.class));
                finish();
                break;
        }
        return true;
    }

    /**
     * Opening the keyboard drops the bottom margin and hides the navigation bar so the message bar
     * can sit on the keyboard; closing it restores a 50sdp margin and the bar. Both cases jump to
     * the last message.
     */
    private void keyBoardUPDown() {
        KeyboardVisibilityEvent.setEventListener(
                this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if (isOpen) {
                            params.setMargins(0, 0, 0, 0);
                            bottomNavigationView.setVisibility(View.GONE);
                            rv_chat.scrollToPosition(chatarrayList.size() - 1);
                        } else {
                            // Converts the dimension resource to pixels for the device's density.
                            int h = context.getResources().getDimensionPixelSize(R.dimen._50sdp);
                            params.setMargins(0, 0, 0, h);
                            bottomNavigationView.setVisibility(View.VISIBLE);
                            rv_chat.scrollToPosition(chatarrayList.size() - 1);
                        }
                    }
                });
    }

    public void addText(String msg, int flag, int position, String time) {
        Chat chat = new Chat();
        chat.setMsg(msg);
        chat.setType(flag);
        chat.setTime(time);
        chatarrayList.add(chat);
        // Turns off nested scrolling for the list on each append.
        ViewCompat.setNestedScrollingEnabled(rv_chat, false);
        rv_chat.smoothScrollToPosition(chatarrayList.size() - 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                // Trimming makes whitespace-only input empty, so it is never sent.
                usermsg = writemsg.getText().toString().trim();
                if (!usermsg.equals("")) {
                    sendmessageapi();
                    // Safe to clear here: sendmessageapi read the box synchronously in its first
                    // line, before the request is queued.
                    writemsg.setText("");
                    trackEvent("Button Send Message");
                }
                break;
        }

    }

    /**
     * Logs a SELECT_CONTENT event whose item name and content type are the event text and whose id
     * carries an "Id" prefix, e.g. "Button Send Message" gives "IdButton Send Message".
     */
    public void trackEvent(String event) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Id" + event);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, event);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handler exists only after onResume, hence the null check before dropping pending polls.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void sendmessageapi() {
        String string = StringEscapeUtils.escapeJava(writemsg.getText().toString().trim());
        ApiInterface apiInterface = ApiClient.getApiClient().create(ApiInterface.class);
        Call<MessageList> call = apiInterface.sendmsg("" + userid, string);

        call.enqueue(new Callback<MessageList>() {
            @Override
            public void onResponse(Call<MessageList> call, Response<MessageList> response) {
                MessageList messageList = response.body();
                // The send reply carries the full message list, which is rebuilt the same way as
                // in getmsgapi.
                if (messageList != null && messageList.getSuccess().equals(200)) {
                    chatarrayList.clear();
                    for (int i = 0; i < messageList.getBody().size(); i++) {
                        String msg;
                        String time;
                        msg = messageList.getBody().get(i).getMsg();
                        time = messageList.getBody().get(i).getCreatedAt();
                        if (messageList.getBody().get(i).getSender().equals(0)) {
                            addText(msg, 0, chatarrayList.size(), time);
                        } else {
                            addText(msg, 1, chatarrayList.size(), time);
                        }
                    }
                    chatAdapter = new ChatAdapter(getApplicationContext(), chatarrayList);
                    if (ismsg) {
                        rv_chat.setAdapter(chatAdapter);
                        rv_chat.scrollToPosition(chatarrayList.size() - 1);
                    } else {
                        rv_chat.setAdapter(chatAdapter);
                        rv_chat.smoothScrollToPosition(chatarrayList.size() - 1);
                        ismsg = true;
                    }

                    // Fetches again after the send, with empty mode, to redraw from the server's
                    // list.
                    getmsgapi("");
                } else {
                    // A null body or any status other than 200 leaves the list untouched and only
                    // shows a toast.
                    Toast.makeText(ChatActivity.this, "Cannot Send Message", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MessageList> call, Throwable t) {
                // Shows the exception text from the failed send.
                Toast.makeText(ChatActivity.this, "" + t.toString(), Toast.LENGTH_SHORT).show();
            }
        });

    }
}

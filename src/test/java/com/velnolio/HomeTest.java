/*
 * Robolectric tests for the onboarding chat, the dashboard, the five bottom tabs, the coach chat,
 * the profile and the path steps, checking what each screen shows and which activity it starts
 * next. Scripted or timed screens are moved along with pass, which runs the main looper through
 * virtual time, while screens that wait on the server are polled with waitFor until their views
 * fill in. Most tests call signedIn first, and several then open the dashboard, because its load
 * stores levels in the session that later screens read. reachStep posts answers straight to the
 * server to move a user along the path before a screen opens. Each tap's target is checked through
 * nextIntent rather than by launching it.
 */
package com.velnolio;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.velnolio.activity.ChatActivity;
import com.velnolio.activity.ChatBoarding;
import com.velnolio.activity.CreativePathdetail;
import com.velnolio.activity.CreatoryNotesList;
import com.velnolio.activity.Dashboard;
import com.velnolio.activity.LabActivity;
import com.velnolio.activity.ProfileSteps;
import com.velnolio.activity.Profile_activity;
import com.velnolio.activity.QuickHitDetail;
import com.velnolio.activity.RelaxActivity;
import com.velnolio.activity.StimulateVideoView;
import com.velnolio.activity.View_profile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Onboarding chat, intro video, home, tabs, coach chat, profile and steps. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    /**
     * Idles the main looper for the given span of virtual time, so delayed posts such as typed-out
     * chat messages and timers run at once without real sleeping.
     */
    private static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /**
     * Both conditions hold only after the home request has answered: the label gets its "Step"
     * text and the step list gets its adapter, so callers can read rows right away.
     */
    private Dashboard dashboard() {
        Dashboard dashboard = open(Dashboard.class);
        waitFor(() -> text(dashboard, R.id.day_level).startsWith("Step ") && ((RecyclerView) dashboard.findViewById(R.id.recycle_view)).getAdapter() != null);
        return dashboard;
    }

    @Test
    public void onboardingChatRunsToItsEndAndOpensTheDashboard() {
        ChatBoarding chat = open(ChatBoarding.class);
        // Six virtual seconds let the scripted opening messages play until the first option row
        // becomes visible.
        pass(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.lay_optionsq).getVisibility());
        // Each answer is followed by a long idle so the next scripted messages arrive and the
        // option buttons take their next labels, such as "Very" after the first answer.
        tap(chat, R.id.text1);
        pass(Duration.ofSeconds(30));
        assertEquals("Very", text(chat, R.id.text1));
        tap(chat, R.id.text2);
        pass(Duration.ofSeconds(30));
        assertEquals("Condiments", text(chat, R.id.text1));
        tap(chat, R.id.text1);
        // The last stretch of the script needs a full minute before the second option layout
        // appears.
        pass(Duration.ofSeconds(60));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.lay_options).getVisibility());
        RecyclerView messages = chat.findViewById(R.id.recycle_view);
        // Rows are searched from the newest message back, and the loop stops at the first row
        // whose video card is visible; the tap on it must start the intro video.
        int last = messages.getAdapter().getItemCount() - 1;
        View video = null;
        for (int i = last; i >= 0 && video == null; i--) {
            View candidate = shownRow(messages, i).findViewById(R.id.video);
            if (candidate.getVisibility() == View.VISIBLE) {
                video = candidate;
            }
        }
        video.performClick();
        // A holder that showed the video card, or a right or wrong bubble, shows a plain message
        // when the list recycles it.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = messages.getAdapter();
        // A single holder of view type 0 is reused for every position, and each pass binds
        // position i and then position 0, so the asserts check that binding a plain message clears
        // the video card and bubble background that position i may have set.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(messages, 0);
        for (int i = 0; i <= last; i++) {
            adapter.bindViewHolder(holder, i);
            adapter.bindViewHolder(holder, 0);
            assertEquals(View.GONE, holder.itemView.findViewById(R.id.video).getVisibility());
            assertNull(holder.itemView.findViewById(R.id.recieve).getBackground());
        }
        // The intro video is started with the extra "ada" set to "yes", and the test then opens
        // the video screen with that same intent.
        Intent intro = nextIntent();
        assertEquals(StimulateVideoView.class.getName(), intro.getComponent().getClassName());
        assertEquals("yes", intro.getStringExtra("ada"));
        open(StimulateVideoView.class, intro);
        tap(chat, R.id.dashboard);
        assertEquals(Dashboard.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void skipOpensTheDashboard() {
        ChatBoarding chat = open(ChatBoarding.class);
        tap(chat, R.id.skip);
        assertEquals(Dashboard.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void dashboardShowsAndStoresTheLevelsAndSteps() throws Exception {
        // signedIn returns the new user's id; this test only needs the session it sets up.
        signedIn();
        Dashboard dashboard = dashboard();
        // A fresh user sees the start wording, step 1 and zero relax and stimulate levels, and the
        // dashboard has stored creative level "1" in the session.
        assertEquals("Start Your", text(dashboard, R.id.tv_top));
        assertEquals("Step 1", text(dashboard, R.id.day_level));
        assertEquals("0", text(dashboard, R.id.relax_level));
        assertEquals("0", text(dashboard, R.id.stimulate_level));
        assertEquals("1", new com.velnolio.helper.SessionManager(app).getcreativelvl());
        RecyclerView steps = dashboard.findViewById(R.id.recycle_view);
        // A new user's list holds three step rows.
        assertEquals(3, steps.getAdapter().getItemCount());
        assertEquals("Step 1", text(row(steps, 0), R.id.txt_day));
        // Each tap is followed by one nextIntent read, so every assertion checks the activity
        // started by the tap just before it.
        row(steps, 0).findViewById(R.id.row).performClick();
        assertEquals(CreativePathdetail.class.getName(), nextIntent().getComponent().getClassName());
        tap(dashboard, R.id.day_level);
        assertEquals(CreativePathdetail.class.getName(), nextIntent().getComponent().getClassName());
        tap(dashboard, R.id.lay_quickhit);
        assertEquals(QuickHitDetail.class.getName(), nextIntent().getComponent().getClassName());
        tap(dashboard, R.id.lay_relax);
        assertEquals(RelaxActivity.class.getName(), nextIntent().getComponent().getClassName());
        tap(dashboard, R.id.lay_lab);
        assertEquals(LabActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void dashboardReportsServerErrorsAndClosesItsProgress() throws Exception {
        signedIn();
        // With no routes given, the home request fails and the screen must report "HTTP 500".
        pointAtServerAnswering();
        open(Dashboard.class);
        waitForReport("HTTP 500");
        // This answer is well formed and marked success 200, yet the dashboard must still report
        // its generic error for it.
        pointAtServerAnswering("home_api", "{\"success\":200,\"message\":\"\",\"body\":{\"creative_day\":1,\"simulate_level\":1,"
                + "\"doing_level\":1,\"beach\":1,\"temple\":1,\"decent\":1}}");
        open(Dashboard.class);
        waitForReport("Some Error Occured");
    }

    /**
     * Saves an answer for day (day - 1), which puts the user on the given step; for example,
     * reachStep(user, 2) posts day_id "1" and the dashboard then shows "Step 2".
     */
    private void reachStep(int userId, int day) throws Exception {
        post("save_creative_ans", new FormBody.Builder().add("day_id", String.valueOf(day - 1)).add("user_id", String.valueOf(userId)).add("ans", "done").build());
    }

    @Test
    public void dashboardContinuesAfterDayOneAndCompletesAtDayFifteen() throws Exception {
        int user = signedIn();
        reachStep(user, 2);
        Dashboard dashboard = dashboard();
        assertEquals("Continue Your", text(dashboard, R.id.tv_top));
        assertEquals("Step 2", text(dashboard, R.id.day_level));
        // Posting day 14 finishes the path; a fresh dashboard shows the completion wording and
        // hides the step list with INVISIBLE, not GONE.
        reachStep(user, 15);
        Dashboard done = open(Dashboard.class);
        // The new dashboard loads on its own, so the wait is on the top label instead of on the
        // dashboard() helper, whose step-label check would not hold here.
        waitFor(() -> text(done, R.id.tv_top).equals("You have completed the"));
        assertEquals("Foundation Level.", text(done, R.id.txt2));
        assertEquals(View.INVISIBLE, done.findViewById(R.id.rl_rv).getVisibility());
    }

    /**
     * Asserts that the given tab is checked and that labels are always shown, then selects another
     * tab and expects that tab's activity to start and the current screen to finish.
     */
    private void checkTab(Activity screen, int index, int otherTab, Class<?> other) {
        BottomNavigationView nav = screen.findViewById(R.id.bottomNavigationView);
        assertTrue(nav.getMenu().getItem(index).isChecked());
        assertEquals(android.support.design.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_LABELED, nav.getLabelVisibilityMode());
        nav.setSelectedItemId(otherTab);
        assertEquals(other.getName(), nextIntent().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bottomNavigationMovesBetweenTheFiveTabs() throws Exception {
        signedIn();
        // Tabs are visited in menu order 0 to 4 and then back to the dashboard, each hop starting
        // from the screen the previous check opened.
        checkTab(dashboard(), 0, R.id.navigation_creatory, CreatoryNotesList.class);
        checkTab(open(CreatoryNotesList.class), 1, R.id.navigation_chat, ChatActivity.class);
        checkTab(open(ChatActivity.class), 2, R.id.navigation_navi_me, Profile_activity.class);
        checkTab(open(Profile_activity.class), 3, R.id.navigation_navi_labs, LabActivity.class);
        checkTab(open(LabActivity.class), 4, R.id.navigation_qreate, Dashboard.class);
    }

    @Test
    public void coachChatShowsSentAndReceivedMessages() throws Exception {
        signedIn();
        ChatActivity chat = open(ChatActivity.class);
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        waitFor(() -> list.getAdapter() != null);
        // The conversation starts empty for a new user.
        assertEquals(0, list.getAdapter().getItemCount());
        // A message of spaces alone must not be sent; the later wait for exactly one item confirms
        // it added nothing.
        type(chat, R.id.writemsg, "   ");
        tap(chat, R.id.btn_send);
        // Quotes in the text check that the message survives the trip to the server and back
        // unchanged.
        type(chat, R.id.writemsg, "Hello \"coach\"");
        tap(chat, R.id.btn_send);
        // The input is cleared as soon as the send is tapped, before the server answers.
        assertEquals("", text(chat, R.id.writemsg));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        type(chat, R.id.writemsg, "And again");
        // While the send is on its way, the list still shows the conversation.
        chat.findViewById(R.id.btn_send).performClick();
        assertNotNull(shownRow(list, 0));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View sent = shownRow(list, 0);
        assertEquals("Hello \"coach\"", text(sent, R.id.send));
        assertEquals(View.VISIBLE, sent.findViewById(R.id.ll_send).getVisibility());
        // A message just sent is dated in seconds.
        assertTrue(text(sent, R.id.sendtime).endsWith("sec ago"));
        assertEquals("And again", text(shownRow(list, 1), R.id.send));
    }

    /**
     * Builds a chat message dated ageMillis before now, written as an ISO-8601 UTC time with
     * milliseconds; the XXX pattern prints "Z" for UTC.
     */
    private static com.velnolio.Model.Chat message(int type, String msg, long ageMillis) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        com.velnolio.Model.Chat chat = new com.velnolio.Model.Chat();
        chat.setType(type);
        chat.setMsg(msg);
        chat.setTime(format.format(new java.util.Date(System.currentTimeMillis() - ageMillis)));
        return chat;
    }

    @Test
    public void chatBubblesShowWhoWroteAndHowLongAgo() throws Exception {
        signedIn();
        ChatActivity chat = open(ChatActivity.class);
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        java.util.ArrayList<com.velnolio.Model.Chat> messages = new java.util.ArrayList<>();
        // The literal backslash-n must show as a real line break; an age of two days plus one
        // second reads "2 days ago".
        messages.add(message(0, "Welcome\\n!", 2 * 86400000L + 1000));
        // Type 1 is a sent bubble; three hours reads "3 hrs ago".
        messages.add(message(1, "Thanks", 3 * 3600000L));
        // Ninety minutes reads "1 hr ago", so partial hours are dropped.
        messages.add(message(0, "Ok", 90 * 60000L));
        list.setAdapter(new com.velnolio.adapter.ChatAdapter(app, messages));
        View received = row(list, 0);
        assertEquals(View.VISIBLE, received.findViewById(R.id.ll_recieve).getVisibility());
        assertEquals(View.GONE, received.findViewById(R.id.ll_send).getVisibility());
        assertEquals("Welcome\n!", text(received, R.id.recieve));
        assertEquals("2 days ago", text(received, R.id.recievetime));
        assertEquals("3 hrs ago", text(row(list, 1), R.id.sendtime));
        assertEquals("1 hr ago", text(row(list, 2), R.id.recievetime));
    }

    @Test
    public void coachChatPollsForNewMessagesEveryTenSecondsWhileShown() throws Exception {
        int user = signedIn();
        // The controller is kept so the test can pause and resume the screen itself.
        org.robolectric.android.controller.ActivityController<ChatActivity> controller =
                org.robolectric.Robolectric.buildActivity(ChatActivity.class).setup();
        ChatActivity chat = controller.get();
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        type(chat, R.id.writemsg, "Hi");
        tap(chat, R.id.btn_send);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.fling(0, 2000);
        pass(Duration.ofSeconds(1));
        // The message is posted to the server directly, not through the screen, so only a poll can
        // bring it into the list.
        post("send_message", new FormBody.Builder().add("user_id", String.valueOf(user)).add("message", "Second").build());
        pass(Duration.ofSeconds(10));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Second", text(row(list, 1), R.id.send));

        // While paused, ten virtual seconds pass; the short real sleep gives any request still in
        // flight time to return, and the final idle runs its callback, so a count still at 2 shows
        // that no poll happened.
        controller.pause();
        post("send_message", new FormBody.Builder().add("user_id", String.valueOf(user)).add("message", "Third").build());
        pass(Duration.ofSeconds(10));
        Thread.sleep(300);
        pass(Duration.ofSeconds(1));
        assertEquals(2, list.getAdapter().getItemCount());
        // After resuming, the next ten seconds bring in the message posted while paused.
        controller.resume();
        pass(Duration.ofSeconds(10));
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void profileShowsTheLevelsAndOpensItsScreens() throws Exception {
        signedIn();
        // The dashboard is opened first so the profile can read the levels it stores.
        dashboard();
        Profile_activity profile = open(Profile_activity.class);
        // A fresh user has zero steps, the "Neophyte Level" label, progress 1 and zero for all
        // three level counters.
        assertEquals("0", text(profile, R.id.tv_steps));
        assertEquals("Neophyte Level", text(profile, R.id.tv_desc));
        assertEquals(1, ((android.widget.ProgressBar) profile.findViewById(R.id.animate_progress_bar)).getProgress());
        assertEquals("0", text(profile, R.id.tv_connectionlevels));
        assertEquals("0", text(profile, R.id.tv_doinglevels));
        assertEquals("0", text(profile, R.id.tv_relaxlevels));
        tap(profile, R.id.connection_start);
        assertEquals(QuickHitDetail.class.getName(), nextIntent().getComponent().getClassName());
        tap(profile, R.id.relax_start);
        assertEquals(RelaxActivity.class.getName(), nextIntent().getComponent().getClassName());
        tap(profile, R.id.img_steps);
        assertEquals(ProfileSteps.class.getName(), nextIntent().getComponent().getClassName());
        tap(profile, R.id.btn_profile);
        assertEquals(View_profile.class.getName(), nextIntent().getComponent().getClassName());
        // Invite starts a share intent whose text is the app's share message.
        tap(profile, R.id.invite_start);
        Intent invite = nextIntent();
        assertEquals(Intent.ACTION_SEND, invite.getAction());
        assertEquals(profile.getString(R.string.sharemsg), invite.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pathStepsTickTheDoneOnesAndLockTheLaterOnes() throws Exception {
        int user = signedIn();
        // The user is put on step 2, so step 1 is done, step 2 is current and step 3 lies ahead.
        reachStep(user, 2);
        dashboard();
        ProfileSteps steps = open(ProfileSteps.class);
        RecyclerView list = steps.findViewById(R.id.rv_steps);
        waitFor(() -> list.getAdapter() != null);
        // getCreatedFromResId tells which drawable resource the tick image was built from: a check
        // for a done step, a grey circle otherwise.
        assertEquals(R.drawable.checked, shadowOf(((ImageView) row(list, 0).findViewById(R.id.tick)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.circle_grey, shadowOf(((ImageView) row(list, 1).findViewById(R.id.tick)).getDrawable()).getCreatedFromResId());
        assertEquals("Step 2", text(row(list, 1), R.id.steps));
        assertEquals("Look back", text(row(list, 1), R.id.stepsinfo));
        // The current step opens a detail screen ready to start.
        shownRow(list, 1).findViewById(R.id.rl_steps).performClick();
        CreativePathdetail current = next(CreativePathdetail.class);
        assertEquals("Start", text(current, R.id.btn_next));
        // A later step opens locked, with its button disabled.
        shownRow(list, 2).findViewById(R.id.rl_steps).performClick();
        CreativePathdetail later = next(CreativePathdetail.class);
        assertEquals("Locked", text(later, R.id.btn_next));
        assertTrue(!later.findViewById(R.id.btn_next).isEnabled());
    }
}

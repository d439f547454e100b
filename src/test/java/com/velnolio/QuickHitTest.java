/*
 * Robolectric tests for the quick-hit quizzes: the connection and doing flows from the quick-hit
 * screen through the info and question screens to the result and feedback screens, plus quizzes
 * fed with hand-built question lists. Live flows call signedIn and open the dashboard so levels
 * are stored, then startQuiz steps from the quick-hit screen through the info screen to the
 * questions. feedback finishes the result and feedback screens and returns to the dashboard, after
 * which a new quick-hit screen shows the raised level. Hand-built quizzes pass an Additional list
 * in the "list" extra or a DoingAdditional list in "doinglist", and result() waits for the result
 * intent to read its counts. pass drives each question's timer and the pauses after an answer in
 * virtual time.
 */
package com.velnolio;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.velnolio.Model.Additional;
import com.velnolio.Model.DoingAdditional;
import com.velnolio.activity.Dashboard;
import com.velnolio.activity.FeedbackActivity;
import com.velnolio.activity.QuickHitDetail;
import com.velnolio.activity.Quickhit_info;
import com.velnolio.activity.StimulateVideoView;
import com.velnolio.activity.Stimulate_Result;
import com.velnolio.activity.Stimulate_questions;
import com.velnolio.helper.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quick-hit connection and doing quizzes, their results and feedback. */
@RunWith(RobolectricTestRunner.class)
public class QuickHitTest extends AppTest {

    /**
     * Runs the main looper through the given span of virtual time.
     */
    private static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Opens the dashboard, which stores the levels that the quick hit reads. */
    private void dashboard() {
        Dashboard dashboard = open(Dashboard.class);
        // The step label gets its text only after the home request has answered and the levels are
        // stored.
        waitFor(() -> text(dashboard, R.id.day_level).startsWith("Step "));
    }

    private QuickHitDetail quickHit() {
        dashboard();
        QuickHitDetail detail = open(QuickHitDetail.class);
        // The doing button gets its click listener only once the quick-hit data has loaded, so the
        // wait keeps taps from landing on a button with no listener.
        waitFor(() -> detail.findViewById(R.id.btn_doings).hasOnClickListeners());
        return detail;
    }

    /**
     * button picks the connection or the doing quiz; each next call takes the activity just
     * started.
     */
    private Stimulate_questions startQuiz(int button) {
        tap(quickHit(), button);
        Quickhit_info info = next(Quickhit_info.class);
        tap(info, R.id.btn_info);
        return next(Stimulate_questions.class);
    }

    /** Finishes the result and feedback screens and comes back to the dashboard. */
    private void feedback(Stimulate_Result result) {
        tap(result, R.id.btn_countinue);
        answer(next(FeedbackActivity.class));
        next(Dashboard.class);
    }

    /**
     * Picks the first option of the first feedback question, waits a second for the second
     * question to appear, then picks its third option; the feedback layout holds one child row per
     * option.
     */
    private void answer(FeedbackActivity feedback) {
        LinearLayout options = feedback.findViewById(R.id.lay_feedback);
        options.getChildAt(0).findViewById(R.id.btn_option).performClick();
        pass(Duration.ofSeconds(1));
        assertEquals(feedback.getString(R.string.how_challenging), text(feedback, R.id.tv_feedbackquestion));
        options.getChildAt(2).findViewById(R.id.btn_option).performClick();
    }

    @Test
    public void quickHitAndFeedbackReportServerErrors() throws Exception {
        signedIn();
        dashboard();
        pointAtServerAnswering();
        open(QuickHitDetail.class);
        // With no routes the quick-hit screen reports "Failed", and it does the same for an answer
        // whose list is empty.
        waitForReport("Failed");
        pointAtServerAnswering("stimulate_list", "{\"success\":200,\"message\":\"\",\"body\":{\"additional\":[]}}");
        open(QuickHitDetail.class);
        waitForReport("Failed");
        pointAtServerAnswering();
        for (String mode : new String[]{"stimulate", "doing", "beach"}) {
            // The extra's name and value are both the mode, and for each mode a failed save must
            // report its error.
            answer(open(FeedbackActivity.class, new Intent(app, FeedbackActivity.class).putExtra(mode, mode)));
            waitForReport("Error Occured...");
        }
    }

    @Test
    public void connectionIdeasShowTheListLastAddedTo() {
        com.velnolio.activity.ExerciseConnections ideas = open(com.velnolio.activity.ExerciseConnections.class);
        RecyclerView list = ideas.findViewById(R.id.recycle_view_first);
        // Ideas added with the add button go to the first list; the row at position 1 is the
        // second idea added.
        for (String idea : new String[]{"Drum", "Pan"}) {
            type(ideas, R.id.edit_idea, idea);
            tap(ideas, R.id.btn_Add);
        }
        assertEquals("Pan", text(shownRow(list, 1), R.id.text_conn));
        type(ideas, R.id.edit_idea, "Both");
        // An idea added with the both button leaves the list showing a single row, that idea.
        tap(ideas, R.id.btn_both);
        assertEquals("Both", text(shownRow(list, 0), R.id.text_conn));
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void aConnectionQuizEndsOnTheResultAndTheNextQuickHitIsOneLevelUp() {
        signedIn();
        // The first question has two options, so the third is hidden.
        Stimulate_questions quiz = startQuiz(R.id.btn_connection);
        assertEquals("Which one floats?", text(quiz, R.id.tv_questions));
        assertEquals(View.GONE, quiz.findViewById(R.id.tv_optionsview3).getVisibility());
        // A correct tap shows the praise text, and three seconds later the next question, which
        // has three options, replaces it.
        tap(quiz, R.id.tv_optionsview1);
        assertEquals("That's Correct", text(quiz, R.id.text));
        pass(Duration.ofSeconds(3));
        assertEquals("What links sun and bread?", text(quiz, R.id.tv_questions));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.tv_optionsview3).getVisibility());
        tap(quiz, R.id.tv_optionsview2);
        // A wrong tap names the expected answers, joined by "or".
        assertEquals("Uh ho. We were looking for\nWarmth or Ink there.", text(quiz, R.id.text));
        pass(Duration.ofSeconds(3));
        assertEquals("Which is a fruit?", text(quiz, R.id.tv_questions));
        // The third question is left unanswered, so its timer runs out and the info panel for the
        // next section shows.
        pass(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.stimulate_info).getVisibility());
        assertEquals("Now write your own links", text(quiz, R.id.text_additionalinfo));
        tap(quiz, R.id.btn_info);

        assertEquals("Link Tree and Phone", text(quiz, R.id.tv_questions));
        // Submitting an empty written answer only shows a toast and does not move on.
        tap(quiz, R.id.btn_submit);
        assertEquals("Please Write an Answer", ShadowToast.getTextOfLatestToast());
        type(quiz, R.id.ans, "Both have branches");
        tap(quiz, R.id.btn_submit);
        assertEquals("You linked\n\nTree and Phone\n\nwith", text(quiz, R.id.tv_questions));
        tap(quiz, R.id.btn_ok);
        assertEquals("Now make connections", text(quiz, R.id.text_additionalinfo));
        tap(quiz, R.id.btn_info);

        assertEquals(View.VISIBLE, quiz.findViewById(R.id.rls3).getVisibility());
        // The make-connections section: ideas go into two lists, one idea is selected from each,
        // and the connect button joins them as "Drum and Pan".
        tap(quiz, R.id.btn_addideas);
        assertEquals("Music", text(quiz, R.id.btn_optn1));
        type(quiz, R.id.et_add, "Drum");
        tap(quiz, R.id.btn_add);
        tap(quiz, R.id.btn_optn2);
        type(quiz, R.id.et_add, "Pan");
        tap(quiz, R.id.btn_add);
        tap(quiz, R.id.btn_done);
        shownRow(quiz.findViewById(R.id.rv_op3), 0).findViewById(R.id.tv_ideas).performClick();
        shownRow(quiz.findViewById(R.id.rv_op4), 0).findViewById(R.id.tv_ideas).performClick();
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.btn_makeconnection).getVisibility());
        tap(quiz, R.id.btn_makeconnection);
        assertEquals("Drum and Pan", text(quiz, R.id.anss3));
        tap(quiz, R.id.btn_continue);

        Stimulate_Result result = next(Stimulate_Result.class);
        // One correct answer (the first question) and two wrong ones (the wrong tap and the
        // timed-out question) are counted.
        assertEquals("1", text(result, R.id.tv_correct));
        assertEquals("2", text(result, R.id.tv_wrong));
        feedback(result);
        // The next quick hit shows the connection level raised to 1, while the doing level stays
        // 0.
        QuickHitDetail detail = quickHit();
        assertEquals("1", text(detail, R.id.connection_level));
        assertEquals("0", text(detail, R.id.doing_level));
    }

    @Test
    public void aDoingQuizWithAHintEndsOnTheResultAndScoresTheQuestionAfterIt() {
        signedIn();
        Stimulate_questions quiz = startQuiz(R.id.btn_doings);
        assertEquals("Which helps you focus?", text(quiz, R.id.tv_questions));
        tap(quiz, R.id.tv_optionsview1);
        // After the first answer, three seconds bring the hint question, whose options show its
        // hints and hide the third option.
        pass(Duration.ofSeconds(3));
        assertEquals("Made of clouds", text(quiz, R.id.tv_optionsview1));
        assertEquals(View.GONE, quiz.findViewById(R.id.tv_optionsview3).getVisibility());
        tap(quiz, R.id.tv_optionsview2);
        // A tap on the hint question leads, after 1.5 seconds, to the visualisation text, whose
        // button reads "Continue" and is tapped after twenty seconds.
        pass(Duration.ofMillis(1500));
        assertTrue(text(quiz, R.id.tv_questions).startsWith("Close Your Eyes"));
        assertEquals("Continue", text(quiz, R.id.btn_next));
        pass(Duration.ofSeconds(20));
        tap(quiz, R.id.btn_next);
        assertEquals("Which one is a colour?", text(quiz, R.id.tv_questions));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.tv_optionsview3).getVisibility());
        assertTrue(quiz.findViewById(R.id.progressbar).isShown());
        tap(quiz, R.id.tv_optionsview3);
        assertEquals("That's Correct", text(quiz, R.id.text));
        assertTrue(quiz.findViewById(R.id.text).isShown() && quiz.findViewById(R.id.img_correct).isShown());
        pass(Duration.ofSeconds(3));

        Stimulate_Result result = next(Stimulate_Result.class);
        // Two answers are counted correct and one wrong; afterwards the session stores doing level
        // "2" while the connection level stays 0.
        assertEquals("2", text(result, R.id.tv_correct));
        assertEquals("1", text(result, R.id.tv_wrong));
        feedback(result);
        assertEquals("0", text(quickHit(), R.id.connection_level));
        assertEquals("2", new SessionManager(app).getdoinglvl());
    }

    /**
     * Builds a connection question of the given type with options A, B and C, answer A and empty
     * second answer and help, labelled "Q" plus its type, such as "Q4".
     */
    private static Additional question(int type, String info) {
        Additional question = new Additional();
        question.setQuestionType(type);
        question.setQuestions("Q" + type);
        question.setOption1("A");
        question.setOption2("B");
        question.setOption3("C");
        question.setAnswer("A");
        question.setAnswer2("");
        question.setQuestionHelp("");
        question.setInfoDescription(info);
        return question;
    }

    private Stimulate_questions quiz(Additional... questions) {
        ArrayList<Additional> list = new ArrayList<>(java.util.Arrays.asList(questions));
        // The list goes in the "list" extra as a serializable ArrayList, which marks it as a
        // connection quiz.
        return open(Stimulate_questions.class, new Intent(app, Stimulate_questions.class).putExtra("list", list));
    }

    private Intent result() {
        // The lambda cannot assign a local, so the started intent is kept in a one-slot array
        // while waitFor polls until an activity has been started.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Stimulate_Result.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void aTimedOutLastQuestionEndsTheQuiz() {
        Stimulate_questions quiz = quiz(question(4, "i"));
        // Ten seconds let the single question's timer run out and three more cover the pause
        // before the result opens; with -1 as default, a missing extra fails the asserts.
        pass(Duration.ofSeconds(10));
        pass(Duration.ofSeconds(3));
        Intent result = result();
        assertEquals(0, result.getIntExtra("correct", -1));
        assertEquals(1, result.getIntExtra("wrong", -1));
    }

    @Test
    public void aWrittenLinkAsFirstAndLastQuestionEndsTheQuizWithItsCreativeCount() {
        // A written-link question alone: once its answer is confirmed the quiz ends and counts one
        // creative answer.
        Stimulate_questions quiz = quiz(question(2, "i"));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.ll_style2).getVisibility());
        type(quiz, R.id.ans, "link");
        tap(quiz, R.id.btn_submit);
        tap(quiz, R.id.btn_ok);
        pass(Duration.ofSeconds(3));
        assertEquals(1, result().getIntExtra("creative", -1));
    }

    @Test
    public void aTapOnTheLastQuestionSendsTheCreativeCount() {
        // After the written link, the tap on the last question is scored as correct and the
        // creative count still reaches the result.
        Stimulate_questions quiz = quiz(question(2, "i"), question(4, "i"));
        type(quiz, R.id.ans, "link");
        tap(quiz, R.id.btn_submit);
        tap(quiz, R.id.btn_ok);
        assertEquals("Q4", text(quiz, R.id.tv_questions));
        tap(quiz, R.id.tv_optionsview1);
        pass(Duration.ofSeconds(3));
        Intent result = result();
        assertEquals(1, result.getIntExtra("correct", -1));
        assertEquals(1, result.getIntExtra("creative", -1));
    }

    @Test
    public void aFirstMakeConnectionsQuestionOpens() {
        // A make-connections question at the start shows its own panel and hides the option row.
        Stimulate_questions quiz = quiz(question(3, "i"));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.rls3).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.ll_options).getVisibility());
    }

    @Test
    public void aQuestionAfterMakeConnectionsShowsItsRingAndFeedback() {
        Stimulate_questions quiz = quiz(question(3, "i"), question(4, "i"));
        tap(quiz, R.id.btn_addideas);
        type(quiz, R.id.et_add, "Drum");
        // The both button puts the same idea in each list, so each list has a row to select.
        tap(quiz, R.id.btn_addboth);
        tap(quiz, R.id.btn_done);
        shownRow(quiz.findViewById(R.id.rv_op3), 0).findViewById(R.id.tv_ideas).performClick();
        shownRow(quiz.findViewById(R.id.rv_op4), 0).findViewById(R.id.tv_ideas).performClick();
        tap(quiz, R.id.btn_makeconnection);
        tap(quiz, R.id.btn_continue);
        // Continuing moves to the fourth-type question, which shows its progress bar and the
        // correct-answer feedback.
        assertEquals("Q4", text(quiz, R.id.tv_questions));
        assertTrue(quiz.findViewById(R.id.tv_questions).isShown() && !quiz.findViewById(R.id.rls3).isShown());
        assertTrue(quiz.findViewById(R.id.progressbar).isShown());
        tap(quiz, R.id.tv_optionsview1);
        assertEquals("That's Correct", text(quiz, R.id.text));
        assertTrue(quiz.findViewById(R.id.text).isShown() && quiz.findViewById(R.id.img_correct).isShown());
    }

    /**
     * Builds a doing question labelled "D" plus its type, with options A, B and C, hints "h1" and
     * "h2" and the given answer.
     */
    private static DoingAdditional doing(int type, String answer) {
        DoingAdditional question = new DoingAdditional();
        question.setQuestionType(type);
        question.setQuestions("D" + type);
        question.setOption1("A");
        question.setOption2("B");
        question.setOption3("C");
        question.setAnswer(answer);
        question.setAnswer2("");
        question.setQuestionHelp("");
        question.setInfoDescription("i");
        question.setHint1("h1");
        question.setHint2("h2");
        return question;
    }

    @Test
    public void doingQuizzesEndWhateverTheLastTapAndCountTheVisualisations() {
        ArrayList<DoingAdditional> list = new ArrayList<>(java.util.Arrays.asList(doing(1, ""), doing(2, "A")));
        Stimulate_questions quiz = open(Stimulate_questions.class, new Intent(app, Stimulate_questions.class).putExtra("doinglist", list));
        // A type 1 question with an empty answer shows its first hint as the first option.
        assertEquals("h1", text(quiz, R.id.tv_optionsview1));
        tap(quiz, R.id.tv_optionsview1);
        pass(Duration.ofMillis(1500));
        // The tap leads to the visualisation after 1.5 seconds, and Continue is tapped after
        // twenty; the last question's correct tap then ends the quiz with one correct and one
        // visualisation.
        pass(Duration.ofSeconds(20));
        tap(quiz, R.id.btn_next);
        tap(quiz, R.id.tv_optionsview1);
        pass(Duration.ofSeconds(5));
        Intent result = result();
        assertEquals(1, result.getIntExtra("correct", -1));
        assertEquals(1, result.getIntExtra("visualisation", -1));

        // A single type 2 question answered with its third option still ends the quiz, with a
        // visualisation count of 0.
        list = new ArrayList<>(java.util.Arrays.asList(doing(2, "C")));
        quiz = open(Stimulate_questions.class, new Intent(app, Stimulate_questions.class).putExtra("doinglist", list));
        tap(quiz, R.id.tv_optionsview3);
        pass(Duration.ofSeconds(3));
        assertEquals(0, result().getIntExtra("visualisation", -1));
    }

    @Test
    public void theIntroVideoOpensFromQuickHit() {
        signedIn();
        tap(quickHit(), R.id.rl_play);
        Intent video = nextIntent();
        assertEquals(StimulateVideoView.class.getName(), video.getComponent().getClassName());
        // The video screen is told it came from the quick hit through the "sti" extra.
        assertEquals("yes", video.getStringExtra("sti"));
    }
}

/*
 * Robolectric tests that walk a signed-in user along the creative path: the dashboard's current
 * step, the step detail, the time choice, the track, the question and the completion screen, then
 * the notes list of saved answers and the full course list. currentStep and listenAndAnswer chain
 * those screens and are reused, so a second step can be taken once the first has moved the stored
 * level on. Replies come from the stub server. Each check waits on the main looper until the text
 * it needs has arrived.
 */
package com.velnolio;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velnolio.activity.AudioQuestionActivity;
import com.velnolio.activity.BeforeAudio;
import com.velnolio.activity.CreativePath;
import com.velnolio.activity.CreativePathAudio;
import com.velnolio.activity.CreativePathdetail;
import com.velnolio.activity.CreatoryNotesList;
import com.velnolio.activity.CreatoryUpdate;
import com.velnolio.activity.Dashboard;
import com.velnolio.activity.ExerciseComplete;
import com.velnolio.activity.FullCourseActivity;
import com.velnolio.activity.TimeOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The creative path, its notes and the full course. */
@RunWith(RobolectricTestRunner.class)
public class CreativePathTest extends AppTest {

    private CreativePathdetail currentStep() {
        Dashboard dashboard = open(Dashboard.class);
        // The dashboard's load is allowed to finish, shown by its "Step " label, before the detail
        // screen opened without extras reads the current step.
        waitFor(() -> text(dashboard, R.id.day_level).startsWith("Step "));
        CreativePathdetail step = open(CreativePathdetail.class);
        waitFor(() -> text(step, R.id.day).startsWith("Step"));
        return step;
    }

    /** Plays the step's 7-minute track to its end and answers the question. */
    private void listenAndAnswer(CreativePathAudio audio, String answer) {
        // The play area toggles between playing and paused on each tap, and the third tap leaves
        // it playing.
        assertEquals("Tap to begin", text(audio, R.id.tv_tap));
        tap(audio, R.id.lay_play);
        assertEquals("Playing....", text(audio, R.id.tv_tap));
        tap(audio, R.id.lay_play);
        assertEquals("Paused....", text(audio, R.id.tv_tap));
        tap(audio, R.id.lay_play);
        assertEquals("Playing....", text(audio, R.id.tv_tap));
        assertEquals(View.GONE, audio.findViewById(R.id.btn_continue).getVisibility());
        // pointAtStubServer gives every track a length of 60 000 ms, so 61 s of looper time plays
        // past the end; only then is Continue shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, audio.findViewById(R.id.btn_continue).getVisibility());
        tap(audio, R.id.btn_continue);
        AudioQuestionActivity question = next(AudioQuestionActivity.class);
        type(question, R.id.ed_first, answer);
        tap(question, R.id.btn_continue);
        ExerciseComplete complete = next(ExerciseComplete.class);
        // The completion label follows the creative level stored in SessionManager, so it matches
        // whichever step was just answered.
        assertEquals("Step " + new com.velnolio.helper.SessionManager(app).getcreativelvl(), text(complete, R.id.day));
        tap(complete, R.id.btn_continue);
        next(Dashboard.class);
    }

    @Test
    public void aStepIsListenedToAnsweredAndTheDashboardMovesOn() throws Exception {
        signedIn();
        CreativePathdetail step = currentStep();
        assertEquals("Step1", text(step, R.id.day));
        assertEquals("Awaken your senses", text(step, R.id.level));
        tap(step, R.id.btn_next);
        TimeOption time = next(TimeOption.class);
        assertEquals("7 mins", text(time, R.id.btn_7min));
        // Step 1 offers only the 7-minute choice.
        assertEquals(View.GONE, time.findViewById(R.id.btn_20min).getVisibility());
        tap(time, R.id.btn_7min);
        CreativePathAudio audio = next(CreativePathAudio.class);
        assertEquals("7 mins", text(audio, R.id.duration));
        listenAndAnswer(audio, "The sound of rain");

        Dashboard dashboard = open(Dashboard.class);
        // Answering step 1 moves the dashboard's label on to "Step 2".
        waitFor(() -> text(dashboard, R.id.day_level).equals("Step 2"));
        assertEquals("Continue Your", text(dashboard, R.id.tv_top));

        tap(currentStep(), R.id.btn_next);
        tap(next(TimeOption.class), R.id.btn_4min);
        BeforeAudio before = next(BeforeAudio.class);
        // Before the track of step 2, the screen repeats the answer given in step 1.
        assertEquals("In step 1 you wrote:", text(before, R.id.beforequestion));
        assertEquals("The sound of rain", text(before, R.id.ans));
        tap(before, R.id.btn_continue);
        listenAndAnswer(next(CreativePathAudio.class), "It grew");

        RecyclerView notes = open(CreatoryNotesList.class).findViewById(R.id.recycle_creatory);
        // Both answers appear in the notes, in the order the steps were taken.
        waitFor(() -> notes.getAdapter() != null && notes.getAdapter().getItemCount() == 2);
        assertEquals("The sound of rain", text(shownRow(notes, 0), R.id.note_title));
        assertEquals("It grew", text(shownRow(notes, 1), R.id.note_title));
    }

    @Test
    public void theQuestionWantsAnAnswerAndDiffersOnStepsNineAndFourteen() {
        // No sign-in is needed, because the screen takes its day and question from the extras.
        AudioQuestionActivity question = open(AudioQuestionActivity.class,
                new android.content.Intent(app, AudioQuestionActivity.class).putExtra("day", "3").putExtra("question", "Which?"));
        assertEquals("Your Thoughts", ((android.widget.EditText) question.findViewById(R.id.ed_first)).getHint().toString());
        tap(question, R.id.btn_continue);
        assertEquals("Please answer the above question", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Day 14 replaces the usual hint with its own prompt.
        question = open(AudioQuestionActivity.class, new android.content.Intent(app, AudioQuestionActivity.class).putExtra("day", "14"));
        assertEquals("Describe your 8th Kova (the half stone)", ((android.widget.EditText) question.findViewById(R.id.ed_first)).getHint().toString());

        question = open(AudioQuestionActivity.class, new android.content.Intent(app, AudioQuestionActivity.class).putExtra("day", "9"));
        // On day 9 the answer field is hidden and Complete goes straight to ExerciseComplete
        // without asking for text.
        assertEquals(View.GONE, question.findViewById(R.id.ed_first).getVisibility());
        assertEquals("Complete", text(question, R.id.btn_continue));
        tap(question, R.id.btn_continue);
        assertEquals(ExerciseComplete.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void notesShowTheAnswersAndSaveAnEdit() throws Exception {
        int user = signedIn();
        CreatoryNotesList notes = open(CreatoryNotesList.class);
        // With no saved answers, the empty panel shows and the list stays hidden.
        waitFor(() -> notes.findViewById(R.id.rl_kovary).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, notes.findViewById(R.id.recycle_creatory).getVisibility());

        // The answer is saved directly at the server, and the list is built through a controller
        // so it can be paused and resumed below.
        post("save_creative_ans", new okhttp3.FormBody.Builder().add("day_id", "1").add("user_id", String.valueOf(user)).add("ans", "First idea").build());
        org.robolectric.android.controller.ActivityController<CreatoryNotesList> controller =
                org.robolectric.Robolectric.buildActivity(CreatoryNotesList.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycle_creatory);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("First idea", text(row(list, 0), R.id.note_title));
        // The tap goes to a row that the list laid out itself, not to a detached view made by row.
        shownRow(list, 0).findViewById(R.id.note_title).performClick();
        CreatoryUpdate edit = next(CreatoryUpdate.class);
        assertEquals("First idea", text(edit, R.id.et_ans));
        type(edit, R.id.et_ans, "Better idea");
        tap(edit, R.id.btn_save);
        waitForToast("Updated");
        // Pausing and resuming makes the list show the edited answer.
        controller.pause().resume();
        waitFor(() -> text(row((RecyclerView) controller.get().findViewById(R.id.recycle_creatory), 0), R.id.note_title).equals("Better idea"));
        // From here every path answers HTTP 500, so saving again must report the error and close
        // the progress overlay.
        pointAtServerAnswering();
        tap(edit, R.id.btn_save);
        waitForReport("Error Occured");
    }

    @Test
    public void aStepOpensBeforeAnyLevelIsStoredAndALaterStepIsLocked() throws Exception {
        signedIn();
        CreativePathdetail first = open(CreativePathdetail.class,
                new android.content.Intent(app, CreativePathdetail.class).putExtra("step", "step").putExtra("level", 0));
        waitFor(() -> text(first, R.id.day).equals("Step1"));
        currentStep();
        CreativePathdetail later = open(CreativePathdetail.class,
                new android.content.Intent(app, CreativePathdetail.class).putExtra("step", "step").putExtra("level", 2));
        // Level 2 shows Locked at once, before its text loads; levels count from 0, so level 2
        // becomes "Step3".
        assertEquals("Locked", text(later, R.id.btn_next));
        waitFor(() -> text(later, R.id.day).equals("Step3"));
    }

    @Test
    public void theFullCourseListsTheDaysAndOpensTheCreativePath() {
        FullCourseActivity course = open(FullCourseActivity.class);
        RecyclerView list = course.findViewById(R.id.recycle_course);
        waitFor(() -> list.getAdapter() != null);
        // The full course needs no sign-in, and the stub server supplies three days.
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 1 holds day 2, with a tab between the word and the number.
        assertEquals("Day\t2", text(row(list, 1), R.id.txt_day_count));
        assertEquals("Look back", text(row(list, 1), R.id.txt_day_name));
        shownRow(list, 1).findViewById(R.id.row).performClick();
        next(CreativePath.class);
    }
}

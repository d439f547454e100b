/*
 * Robolectric tests for relax sessions and creativity labs: a relax session runs from scene choice
 * through time choice, audio and feedback back to the dashboard, and its scene count then rises.
 * Tracks that fail to load are simulated with ShadowMediaPlayer.addException, which must match the
 * URL the screen builds. Labs are rated on the inner screen and later show a tick and open locked.
 * loadLevels opens the dashboard and waits for its step label, so levels are stored before a relax
 * screen reads them.
 */
package com.velnolio;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.velnolio.activity.CreativePathAudio;
import com.velnolio.activity.Dashboard;
import com.velnolio.activity.FeedbackActivity;
import com.velnolio.activity.LabActivity;
import com.velnolio.activity.Lab_inner;
import com.velnolio.activity.RelaxActivity;
import com.velnolio.activity.RelaxAudio;
import com.velnolio.activity.StimulateVideoView;
import com.velnolio.activity.TimeOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Relax sessions and labs. */
@RunWith(RobolectricTestRunner.class)
public class RelaxLabTest extends AppTest {

    private void loadLevels() {
        Dashboard dashboard = open(Dashboard.class);
        waitFor(() -> text(dashboard, R.id.day_level).startsWith("Step "));
    }

    @Test
    public void aRelaxSessionRaisesItsSceneCount() {
        signedIn();
        loadLevels();
        RelaxActivity relax = open(RelaxActivity.class);
        assertEquals("0", text(relax, R.id.stimulate_level_beach));
        tap(relax, R.id.btn_beach);
        TimeOption time = next(TimeOption.class);
        // The button with id btn_7min offers ten minutes, and the chosen time reaches the audio
        // screen as "10mint".
        assertEquals("10 mins", text(time, R.id.btn_7min));
        tap(time, R.id.btn_7min);
        RelaxAudio audio = next(RelaxAudio.class);
        assertEquals("10mint", audio.getIntent().getStringExtra("time"));
        // The track is known once /relaxNew has answered; until then a tap only says there is none.
        waitFor(() -> {
            audio.findViewById(R.id.lay_play).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return text(audio, R.id.tv_tap).equals("Playing....");
        });
        // After 61 virtual seconds the session is over: the continue button shows and the label
        // returns to "Tap to begin", and a further tap starts playback again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, audio.findViewById(R.id.btn_continue).getVisibility());
        assertEquals("Tap to begin", text(audio, R.id.tv_tap));
        tap(audio, R.id.lay_play);
        assertEquals("Playing....", text(audio, R.id.tv_tap));
        tap(audio, R.id.btn_continue);
        FeedbackActivity feedback = next(FeedbackActivity.class);
        assertEquals("beach", feedback.getIntent().getStringExtra("beach"));
        LinearLayout options = feedback.findViewById(R.id.lay_feedback);
        // After the first feedback answer nothing has started yet; a second later the second
        // question is answered and the dashboard follows.
        options.getChildAt(1).findViewById(R.id.btn_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        options.getChildAt(0).findViewById(R.id.btn_option).performClick();
        next(Dashboard.class);
        loadLevels();
        RelaxActivity again = open(RelaxActivity.class);
        // The beach count has risen to 1 while the temple count stays 0.
        assertEquals("1", text(again, R.id.stimulate_level_beach));
        assertEquals("0", text(again, R.id.stimulate_level_temple));
    }

    @Test
    public void withoutASceneThereIsNoTrackToPlay() {
        signedIn();
        // The intent names a time but no scene, so there is no track to play.
        RelaxAudio audio = open(RelaxAudio.class, new Intent(app, RelaxAudio.class).putExtra("time", "5mint"));
        playFindsNoAudio(audio);
    }

    /** Taps play and sees that no track plays: the screen says so and keeps its label. */
    private static void playFindsNoAudio(android.app.Activity screen) {
        tap(screen, R.id.lay_play);
        assertEquals("No audio to Play", ShadowToast.getTextOfLatestToast());
        assertEquals("Tap to begin", text(screen, R.id.tv_tap));
    }

    @Test
    public void aTrackThatDoesNotLoadIsReportedAndNotShownAsPlaying() throws Exception {
        signedIn();
        // The shadow player throws on this exact URL, the one built for the temple scene at five
        // minutes; the wait lets the loading dialog close first.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://audio.example/relax/temple_5.mp3"), new java.io.IOException("unreachable"));
        RelaxAudio relax = open(RelaxAudio.class, new Intent(app, RelaxAudio.class).putExtra("temple", "temple").putExtra("time", "5mint"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        playFindsNoAudio(relax);

        // The step audio path is joined to the media host, so the failure is set on the full URL.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://media-host.example/step.mp3"), new java.io.IOException("unreachable"));
        ShadowToast.reset();
        CreativePathAudio step = open(CreativePathAudio.class, new Intent(app, CreativePathAudio.class).putExtra("day", "1").putExtra("audio", "/step.mp3"));
        playFindsNoAudio(step);
    }

    @Test
    public void relaxAndLabsReportServerErrors() throws Exception {
        signedIn();
        pointAtServerAnswering();
        // With no routes, the relax audio screen reports that there is no audio, and the lab list
        // and a lab rating each report an error.
        open(RelaxAudio.class, new Intent(app, RelaxAudio.class).putExtra("beach", "beach"));
        waitForReport("No audio to play");
        open(LabActivity.class);
        waitForReport("Error Occured");
        tap(open(Lab_inner.class), R.id.btn4);
        waitForReport("Error Occured");
    }

    @Test
    public void relaxOpensTheIntroVideo() {
        signedIn();
        tap(open(RelaxActivity.class), R.id.rl_play);
        Intent video = nextIntent();
        assertEquals(StimulateVideoView.class.getName(), video.getComponent().getClassName());
        assertEquals("yes", video.getStringExtra("relx"));
    }

    /**
     * Opens the lab list and waits for its adapter, which is set once the labs have loaded.
     */
    private RecyclerView labs() {
        LabActivity labs = open(LabActivity.class);
        RecyclerView grid = labs.findViewById(R.id.rv_labs);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals("Creativity Labs", text(labs, R.id.tv_title));
        return grid;
    }

    @Test
    public void aRatedLabIsTickedAndOpensLocked() {
        signedIn();
        RecyclerView grid = labs();
        // Five labs load, and the fourth has no tick before it is rated.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, row(grid, 3).findViewById(R.id.tick).getVisibility());
        shownRow(grid, 3).findViewById(R.id.lab_items).performClick();
        Lab_inner lab = next(Lab_inner.class);
        assertEquals("High intensity", text(lab, R.id.tv_title));
        // Rating 4 saves, shows a toast, and two seconds later returns to the dashboard.
        tap(lab, R.id.btn4);
        waitForToast("Rating Saved Succesfully...");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(Dashboard.class);

        grid = labs();
        // Only the rated lab is ticked; it opens with rating "4" in its intent, the rating-4
        // button marked and the other buttons no longer clickable.
        assertEquals(View.VISIBLE, row(grid, 3).findViewById(R.id.tick).getVisibility());
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.tick).getVisibility());
        shownRow(grid, 3).findViewById(R.id.lab_items).performClick();
        Lab_inner locked = next(Lab_inner.class);
        assertEquals("4", locked.getIntent().getStringExtra("rating"));
        assertEquals(R.drawable.rating_tick, shadowOf(locked.findViewById(R.id.btn4).getBackground()).getCreatedFromResId());
        assertFalse(locked.findViewById(R.id.btn1).isClickable());
    }
}

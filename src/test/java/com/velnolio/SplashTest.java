/*
 * Checks which screen the launcher activity Splash starts after the main looper's clock is moved
 * on under Robolectric: FirstScreen when no token is stored, Dashboard when SessionManager holds
 * one. Each check goes through startAfter, which builds a fresh Splash, idles the main looper and
 * reads the next started intent from the activity's shadow.
 */
package com.velnolio;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.velnolio.activity.Dashboard;
import com.velnolio.activity.FirstScreen;
import com.velnolio.activity.Splash;
import com.velnolio.helper.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Intent startAfter(Duration wait) {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(wait);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutTokenOpensFirstScreenAfterThreeSeconds() {
        // Each startAfter call builds a new Splash, so the second call's 3 s are counted from that
        // activity's creation rather than adding up to 5.9 s with the first.
        assertNull(startAfter(Duration.ofMillis(2900)));
        assertEquals(FirstScreen.class.getName(), startAfter(Duration.ofSeconds(3)).getComponent().getClassName());
    }

    @Test
    public void withTokenOpensDashboard() {
        // The token is stored before startAfter builds Splash, so it is already in place when the
        // activity is created.
        SessionManager.setSharedPreference(RuntimeEnvironment.getApplication(), "token", "abc");
        assertEquals(Dashboard.class.getName(), startAfter(Duration.ofSeconds(3)).getComponent().getClassName());
    }
}

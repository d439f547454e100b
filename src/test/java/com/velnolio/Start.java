/*
 * Starts an in-process StubServer on a free port and sets its URL as both API base-URL system
 * properties before any activity is built. It then drives Splash and the screen it starts under
 * Robolectric, printing the visible text of each. show walks each activity's view tree through the
 * recursive collect.
 */
package com.velnolio;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnolio.Retrofit.ApiClient;
import com.velnolio.activity.Splash;
import com.velnolio.retropack.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, pointed at the stub server: the launcher activity Splash under
 * Robolectric, then the screen it opens after its 3 s, and prints what each one shows. Run by the
 * README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the operating system choose a free port, and url() reads back the port that
        // was actually bound.
        String url = StubServer.start(0).url();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, url);
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, url);
        Activity screen = Robolectric.buildActivity(Splash.class).setup().get();
        show(screen);
        // Moving the clock on by 3 s lets Splash's delayed start run, so getNextStartedActivity
        // returns its intent rather than null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The target class is resolved from the intent's component name. Whichever screen Splash
        // chose is then built with that same intent, extras included.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        show(Robolectric.buildActivity(type, next).setup().get());
    }

    private static void show(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen " + screen.getClass().getSimpleName() + " shows:" + texts);
    }

    /**
     * Depth-first walk that skips an invisible or gone view together with its whole subtree. Every
     * TextView subclass with non-empty text, such as a Button, adds a line like "\n  [Login]".
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  [").append(((TextView) view).getText()).append("]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

/*
 * Builds activities under Robolectric that no flow reaches and asserts that each shows its layout.
 * setup() runs the lifecycle up to resume, so an exception there also fails the test. Most screens
 * go through opens, which looks up one view id from the expected layout. AlreadyExist is also
 * built with status "0" to check its message text. Temp, Animate and RelaxDetail are only checked
 * for having any content.
 */
package com.velnolio;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velnolio.activity.AlreadyExist;
import com.velnolio.activity.Animate;
import com.velnolio.activity.CreativePath;
import com.velnolio.activity.ExerciseConnections;
import com.velnolio.activity.ForgotPassConfirm;
import com.velnolio.activity.MainActivity;
import com.velnolio.activity.MediaPlayerActivity;
import com.velnolio.activity.RelaxDetail;
import com.velnolio.activity.Style3_question;
import com.velnolio.activity.Temp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The screens that no flow reaches open with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {

    private void opens(Class<? extends Activity> screen, int viewId) {
        // Every screen opened here gets status "1" as an extra, whether or not it reads it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("status", "1");
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        View view = activity.findViewById(viewId);
        // The screen's simple name is the assertion message, so a failing run names the screen
        // whose view was missing.
        assertNotNull(screen.getSimpleName(), view);
    }

    @Test
    public void eachOpensWithItsLayout() {
        opens(AlreadyExist.class, R.id.lay_succes);
        Activity already = Robolectric.buildActivity(AlreadyExist.class, new Intent(RuntimeEnvironment.getApplication(), AlreadyExist.class)
                .putExtra("status", "0").putExtra("email", "ada@example.com")).setup().get();
        // Only the start of the text is checked: the given email must follow "Ohoo! " and be
        // followed by a newline, and anything after that may vary.
        assertTrue(((android.widget.TextView) already.findViewById(R.id.already_user)).getText().toString().startsWith("Ohoo! ada@example.com\n"));
        opens(ForgotPassConfirm.class, R.id.btn_reset_pass);
        opens(MainActivity.class, R.id.edit_email);
        opens(MediaPlayerActivity.class, R.id.button_play);
        opens(Style3_question.class, R.id.btn_addideas);
        opens(ExerciseConnections.class, R.id.recycle_view_first);
        opens(CreativePath.class, R.id.h_toolbar);
        // The raw Class array gives an unchecked assignment to Class<? extends Activity>, and all
        // three entries are Activity subclasses.
        for (Class<? extends Activity> screen : new Class[]{Temp.class, Animate.class, RelaxDetail.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // A child under android.R.id.content means setContentView put some view into the
            // window's content frame.
            assertTrue(screen.getSimpleName(), ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
        }
    }
}

/*
 * Runs WelcomeActivity under Robolectric with a plain Application instead of the app's own, and
 * without the stub server. It checks that the pager has three pages and that the button on the
 * last page finishes the activity.
 */
package com.dream.ipm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.dream.ipm.view.MyViewPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The legacy welcome pages: three pages, the last one carries the button that closes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelcomePagesTest {

    @Test
    public void pagesToTheLastPageWhoseButtonClosesIt() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        MyViewPage pager = welcome.findViewById(R.id.welcome_viewpage);
        assertEquals(3, pager.getAdapter().getCount());

        // The button sits on page 2; idling the main looper after the move lets the pager lay out
        // that page before findViewById looks for the button.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View button = pager.findViewById(R.id.welcome_bt);
        assertFalse(welcome.isFinishing());
        // performClick returns true only when a click listener is set, so this also proves the
        // button has one.
        assertTrue(button.performClick());
        assertTrue(welcome.isFinishing());
    }
}

package com.dream.ipm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dream.ipm.startup.StartupActivity;
import com.dream.ipm.startup.WelcomeActivity;
import com.dream.ipm.testsupport.StubServerTest;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not one of the tests: surefire leaves it out unless -Dtest names it).
 * It runs the program in its host: the stand-in server is up (StubServerTest), the manifest's
 * launcher activity starts under Robolectric with the manifest's App, and each activity the
 * program's own code starts is launched in turn. Each screen the program rests on is printed with
 * the texts it shows. On a first start the program rests on its welcome pages until the user taps
 * their last page's finish button; this does that once, as the user, and goes on.
 */
public class ProgramStart extends StubServerTest {

    @Test
    public void start() throws Exception {
        Activity current = run(Robolectric.buildActivity(StartupActivity.class).setup().get());
        print(current);
        if (current instanceof WelcomeActivity) {
            ViewPager pages = current.findViewById(R.id.vp_activity_welcome);
            pages.setCurrentItem(pages.getAdapter().getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            current.findViewById(R.id.bt_activity_welcome_finish).performClick();
            current = run(current);
            print(current);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Launches each activity the program starts, until ten seconds pass with none started (its
     * background work, such as the splash delay, runs on real threads). Returns the last one.
     */
    private static Activity run(Activity current) throws Exception {
        int quiet = 0;
        while (quiet < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                quiet++;
                continue;
            }
            quiet = 0;
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, next).setup().get();
        }
        return current;
    }

    private static void print(Activity activity) {
        System.out.println("Activity: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}

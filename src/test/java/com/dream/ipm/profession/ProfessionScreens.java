package com.dream.ipm.profession;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.startup.StartupActivity;
import com.dream.ipm.testsupport.AppScreens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the profession part's job tests share beyond AppScreens: the program's first start, screens started from
 * the intents the app starts, and a click that reaches a list row.
 */
public final class ProfessionScreens extends AppScreens {

    private ProfessionScreens() {
    }

    /**
     * The program's first start: StartupActivity copies the bundled database, whose business table the choosers read.
     * It is then left, so its splash delay (two seconds on a real thread) starts no screen amid the test's own.
     */
    public static void firstStart() {
        Robolectric.buildActivity(StartupActivity.class).create().destroy();
        idle();
    }

    /** Starts the activity the application context started last. */
    public static <T extends Activity> T nextFromApp(Class<T> type) {
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Intent intent(Class<? extends Activity> host, Class<?> fragment, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), host);
        intent.putExtra("intent_fragment_name", fragment);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    /** Clicks the view (or its nearest ancestor, or the list row) that takes the click for the view showing this text. */
    public static void click(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.isClickable() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        idle();
    }
}

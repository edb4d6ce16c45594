package com.dream.ipm.usercenter.myorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.testsupport.AppScreens;

import org.robolectric.Robolectric;

/**
 * What the orders part's tests share beyond AppScreens: views found by their text among the shown ones or in rows
 * the list has no room for, a list's rows, and the activity a screen started.
 */
public final class OrderScreens extends AppScreens {

    private OrderScreens() {
    }

    /** The first shown view under root with exactly this text, or null. */
    public static TextView withText(View root, String text) {
        return find(root, text, true);
    }

    /** The first view under root with exactly this text, shown or not (a row its list has no room for), or null. */
    public static TextView textIn(View root, String text) {
        return find(root, text, false);
    }

    private static TextView find(View root, String text, boolean shownOnly) {
        if (root instanceof TextView && (!shownOnly || root.isShown()) && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text, shownOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first list under root. */
    public static ListView list(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ListView found = list(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the list that shows this text, as its adapter makes it (the screen may have no room for it), or null. */
    public static View row(ListView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row != null && find(row, text, false) != null) {
                return row;
            }
        }
        return null;
    }

    /** Clicks the view showing this text (or the row's, when root is a row its list has no room for). */
    public static void click(View root, String text) {
        View view = root.isShown() ? withText(root, text) : textIn(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The activity the given one started last, created and shown. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + " but " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

}

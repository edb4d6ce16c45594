package com.dream.ipm.usercenter.myorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;
import stubserver.Users;

/**
 * What the orders part's tests share: the stand-in's user logged in as a login leaves it, the main
 * looper run with its clock, views found by their text, the activity a screen started, the last
 * toast, and the app's singletons put back.
 */
public final class OrderScreens {

    private OrderScreens() {
    }

    public static void login(String fuid) throws Exception {
        UserData data = new UserData();
        data.setFuid(fuid);
        data.setUserPhone(Data.text(Users.byId(fuid).get("userPhone")));
        data.setNickname(Data.text(Users.byId(fuid).get("nickname")));
        LoginInfo.inst().serialize(data);
    }

    public static void forgetAppState() {
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
    }

    public static void waitUntil(BooleanSupplier condition) {
        StubServerTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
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

    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView message = firstText(toast.getView());
            if (message != null) {
                return message.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

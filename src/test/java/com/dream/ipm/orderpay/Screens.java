package com.dream.ipm.orderpay;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.JsonObject;
import com.pingplusplus.android.Pingpp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import stubserver.Data;
import stubserver.Users;

/**
 * What the product part's tests share: a user logged in as the login screen leaves it, the main
 * looper run with its clock (the screens post delayed requests), views found by their text, the
 * last toast's text, and the app's singletons put back after a test.
 */
public final class Screens {

    private Screens() {
    }

    /** Logs in the stand-in server's user, as a successful login stores it. */
    public static void login(String fuid) throws Exception {
        JsonObject user = Users.byId(fuid);
        UserData data = new UserData();
        data.setFuid(fuid);
        data.setUserPhone(Data.text(user.get("userPhone")));
        data.setNickname(Data.text(user.get("nickname")));
        data.setUserMail(Data.text(user.get("userMail")));
        LoginInfo.inst().serialize(data);
    }

    public static void forgetAppState() {
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
        Pingpp.setResultForTest(null);
    }

    /**
     * Runs the main looper, its clock going on, until the condition holds (10 s at most), and then
     * a little longer, so that what changed is laid out.
     */
    public static void waitUntil(BooleanSupplier condition) {
        StubServerTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The text of the view with that id under root ("" while there is none). */
    public static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The first view under root showing exactly this text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The list's rows as its adapter makes them (headers included), whether or not the screen
     * has room to lay them out.
     */
    public static List<View> rows(AdapterView<?> list) {
        List<View> rows = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                rows.add(((Adapter) list.getAdapter()).getView(i, null, (ViewGroup) list));
            }
        }
        return rows;
    }

    /** The first row of the list showing this text, or null. */
    public static View rowWithText(AdapterView<?> list, String text) {
        for (View row : rows(list)) {
            if (withText(row, text) != null) {
                return row;
            }
        }
        return null;
    }

    /** The view (or an ancestor) that takes the click for the view showing this text. */
    public static void click(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The text of the last toast, whether it is a plain one or shown in the app's toast view. */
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

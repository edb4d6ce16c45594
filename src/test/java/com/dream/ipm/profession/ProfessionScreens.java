package com.dream.ipm.profession;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.startup.StartupActivity;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Data;
import stubserver.Users;

/**
 * What the profession part's job tests share: a user logged in as a login leaves it, screens
 * started from the intents the app starts, the main looper run with its clock, views found by
 * their text, and the app's singletons put back after a test.
 */
public final class ProfessionScreens {

    private ProfessionScreens() {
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
    }

    /** The program's first start: StartupActivity copies the bundled database, whose business table the choosers read. */
    public static void firstStart() {
        Robolectric.buildActivity(StartupActivity.class).create();
        idle();
    }

    /** Starts the activity the given one started last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from).getNextStartedActivityForResult().intent;
        }
        return Robolectric.buildActivity(type, intent).setup().get();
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

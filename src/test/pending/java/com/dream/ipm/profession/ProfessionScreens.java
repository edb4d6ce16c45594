package com.dream.ipm.profession;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dream.ipm.app.App;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.Business;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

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

    /** The local business table rows the choosers read (trademark registration and renewal). */
    public static void seedBusinesses() throws Exception {
        for (Object[] row : new Object[][] {{101, "商标注册", 300.0, 100.0}, {102, "商标续展", 500.0, 100.0}}) {
            Business business = new Business();
            business.setDid((Integer) row[0]);
            business.setDname((String) row[1]);
            business.setDprice((Double) row[2]);
            business.setDreward((Double) row[3]);
            business.setDtype(1);
            business.setDparent(0);
            x.getDb(App.mAppInst.getDaoConfig()).saveOrUpdate(business);
        }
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

    /** Clicks the view (or its nearest ancestor) that takes the click for the view showing this text. */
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
}

package com.dream.ipm.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dream.ipm.R;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Users;

/**
 * What the login part's tests share: running the main looper with its clock until a reply is in,
 * the screen a host shows, the activity a screen started, the last toast, and the session put back
 * after a test.
 */
public final class LoginScreens {

    private LoginScreens() {
    }

    /** Runs the main looper, its clock going on, until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        StubServerTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The fragment in the host's content frame. */
    public static Fragment content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Waits for the host to show a fragment of this class and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shows(FragmentActivity activity, Class<T> type) {
        waitUntil(() -> type.isInstance(content(activity)));
        return (T) content(activity);
    }

    /** Starts, as the system would, the activity the given one asked for last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("no " + type.getSimpleName() + " started, but " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast, plain or in the app's toast view. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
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

    /** Makes the stand-in server's user the session, as a successful login stores it. */
    public static UserData signedIn(String fuid) throws Exception {
        UserData user = new Gson().fromJson(Users.view(Users.byId(fuid)), UserData.class);
        LoginInfo.inst().serialize(user);
        return user;
    }

    /** Forgets the session and the stored preferences' holder. */
    public static void logOut() {
        LoginInfo.instance = new LoginInfo();
        SharedStorage.instance = null;
    }
}

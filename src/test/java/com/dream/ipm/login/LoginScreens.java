package com.dream.ipm.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dream.ipm.R;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.Gson;

import org.robolectric.Robolectric;

import stubserver.Users;

/**
 * What the login part's tests share beyond AppScreens: the screen a host shows, the activity a screen started (which
 * must be the one named), views by id, and the session made or put back.
 */
public final class LoginScreens extends AppScreens {

    private LoginScreens() {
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

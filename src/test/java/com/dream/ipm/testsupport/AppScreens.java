package com.dream.ipm.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.AndroidJsBridge;
import com.dream.ipm.AppState;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.Nice;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonObject;
import com.pingplusplus.android.Pingpp;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

import stubserver.Data;
import stubserver.Users;

/**
 * What the parts' screen tests share: the stand-in's user logged in as a login leaves it (or an older screen's
 * session), the main looper run with its clock (the screens post delayed work), views found by their text, the
 * activity a screen started, a PDF shown, the last toast's text, and the app's singletons put back after a test. Each part's
 * Screens class adds what only its tests use.
 */
public class AppScreens {

    protected AppScreens() {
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

    /**
     * The older screens' session of a seeded legacy user (its auth key "legacy-key-" and the id), as their login
     * leaves it, welcome and lead pages seen.
     */
    public static AppState legacyLogin(int userId) throws Exception {
        forgetLegacyState();
        AppState.getINSTANCE().setShowWelcome(false);
        AppState.getINSTANCE().setIfShowLead(false);
        AppState.getINSTANCE().setUserId(userId);
        AppState.getINSTANCE().setAuthKey("legacy-key-" + userId);
        return AppState.getINSTANCE();
    }

    /** AppState keeps the context of the first application it saw; each test has its own. */
    public static void forgetLegacyState() throws Exception {
        Field instance = AppState.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    public static void forgetAppState() {
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
        Pingpp.setResultForTest(null);
    }

    /**
     * Runs the main looper, its clock going on, until the condition holds, and then a little longer, so that what
     * changed is laid out.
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

    /**
     * A finger's tap on the middle of the view, as the activity's window gets it: it reaches whatever is drawn on top
     * there, which need not be this view.
     */
    public static void touch(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root(activity).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        idle();
    }

    /** The right button in an older screen's action bar (custom_actionbar), shown there, as the user taps it. */
    public static TextView actionbarRight(Activity activity) {
        TextView right = activity.getActionBar().getCustomView().findViewById(R.id.actionbar_tv_right);
        assertTrue(right.isShown());
        return right;
    }

    /** Starts the activity the given one started last (for a result or not). */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from).getNextStartedActivityForResult().intent;
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** 国家或地区 opens the country page, whose tap hands the country back to the editor through the bridge. */
    public static void chooseCountry(Activity editor, View form, String name, String full) {
        form.findViewById(R.id.tv_applicant_edit_country).performClick();
        ShadowActivity.IntentForResult countries = shadowOf(editor).getNextStartedActivityForResult();
        OrderWebActivity countryPage = Robolectric.buildActivity(OrderWebActivity.class, countries.intent).setup().get();
        ((AndroidJsBridge) shadowOf((WebView) countryPage.findViewById(R.id.web_content)).getJavascriptInterface("Android")).chooseCountry(name, full);
        idle();
        shadowOf(editor).receiveResult(countries.intent, shadowOf(countryPage).getResultCode(), shadowOf(countryPage).getResultIntent());
    }

    /** The rows of the local Nice table (the apply screens download it when it is empty). */
    public static long niceRows() {
        try {
            return x.getDb(App.getInstance().getDaoConfig()).selector(Nice.class).count();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Waits for the app to start an activity of the given type and returns its intent. */
    public static Intent startedActivity(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        StubServerTest.waitFor(() -> {
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(started.getComponent().getClassName())) {
                    found[0] = started;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The drawable resource the image view shows (its default picture), or 0 if it shows none or a loaded one. */
    public static int shownResource(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** As on a device: the storage is mounted, the public folders lie in it, access is granted. */
    public static void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Waits until the PDF view shows the downloaded file, each of its pages; the file's text. */
    public static String shownPdf(PDFView view, String file) throws IOException {
        waitUntil(() -> view.getChildCount() > 0);
        try (PDDocument pdf = PDDocument.load(new File(file))) {
            assertEquals(pdf.getNumberOfPages(), ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getChildCount());
            return new PDFTextStripper().getText(pdf);
        }
    }

    /** The text of the last toast, whether it is a plain one or shown in the app's toast view, or null. */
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

package com.dream.ipm.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.userassets.AssetsFragment;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 3: a clicked vendor push opens MfrMessageActivity, which records the push's kind and hands
 * on to the main screen; the main screen then opens the screen of that kind.
 */
public class PushEntryTest extends StubServerTest {

    /** The next test starts a new app: the singletons that keep this one's state start over. */
    @After
    public void forgetAppState() {
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
    }

    /** The push as the vendor channel delivers it: {"body":{"custom":"{\"$type\":…,\"code\":…}"}}. */
    private static Intent push(String type, String code) {
        JsonObject custom = new JsonObject();
        custom.addProperty("$type", type);
        custom.addProperty("code", code);
        custom.addProperty("quanArticleUrl", "https://h5.example/article.html?id=7");
        JsonObject body = new JsonObject();
        body.addProperty("custom", custom.toString());
        JsonObject message = new JsonObject();
        message.add("body", body);
        return new Intent(RuntimeEnvironment.getApplication(), MfrMessageActivity.class).putExtra("body", message.toString());
    }

    private static Intent opened(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertRoutes(String type, String code, BooleanSupplier flag) {
        MfrMessageActivity entry = Robolectric.buildActivity(MfrMessageActivity.class, push(type, code)).setup().get();
        Intent next = opened(entry);
        assertEquals(type + "/" + code, MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(type + "/" + code, flag.getAsBoolean());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void eachPushKindIsRecordedAndOpensTheMainScreen() {
        SharedStorage s = SharedStorage.inst();
        assertRoutes("55", "", s::getClickClueNotice);
        assertRoutes("85", "", s::getClickWarnNotice);
        assertRoutes("95", "", s::getClickMessageNotice);
        assertRoutes("90", "", s::getClickNotarizationNotice);
        assertRoutes("100", "", s::getClickAssetsNotice);
        assertFalse(s.getClickAssetsNoticeDou());
        assertRoutes("100", "BPR20201224141306", s::getClickAssetsNoticeDou);
        assertRoutes("45", "BPR20201120101437", s::getClickQuanArticleNotice);
        assertEquals("https://h5.example/article.html?id=7", s.getMessageQuanArticleUrl());
        assertRoutes("60", "BPR20210721114010", s::getClickClientChangeNotice);
    }

    /** A kind the code doesn't know leaves the entry screen as it is. */
    @Test
    public void unknownPushOpensNothing() {
        MfrMessageActivity entry = Robolectric.buildActivity(MfrMessageActivity.class, push("45", "other")).setup().get();
        assertEquals(null, opened(entry));
        assertFalse(SharedStorage.inst().getClickQuanArticleNotice());
    }

    /** The main screen turns the recorded push into its screen half a second after it shows. */
    @Test
    public void mainScreenOpensThePushedScreen() {
        SharedStorage.inst().setClickAssetsNotice(true);
        SharedStorage.inst().setClickAssetsNoticeDou(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent assets = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonActivityEx.class.getName(), assets.getComponent().getClassName());
        assertEquals(AssetsFragment.class, assets.getSerializableExtra("intent_fragment_name"));
        assertFalse(assets.getBooleanExtra("showBalanceTab", true));
        assertFalse(SharedStorage.inst().getClickAssetsNotice());

        // A message push needs a logged-in user: logged out, it asks to log in first.
        SharedStorage.inst().setClickMessageNotice(true);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        SharedStorage.inst().setClickQuanArticleNotice(true);
        SharedStorage.inst().setMessageQuanArticleUrl("https://h5.example/article.html?id=7");
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderWebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("https://h5.example/article.html?id=7", article.getStringExtra("WebUrl"));
    }
}

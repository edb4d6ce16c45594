package com.dream.ipm.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dream.ipm.helper.PushHelper;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.tmwarn.NewTmWarnActivity;
import com.dream.ipm.userassets.AssetsFragment;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.usercenter.msgcenter.MsgCenterActivity;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.JsonObject;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A clicked vendor push opens MfrMessageActivity, which records the push's kind and hands
 * on to the main screen; the main screen then opens the screen of that kind.
 */
public class PushEntryTest extends StubServerTest {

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

    /** Clicks the push and follows the entry screen to the main screen: what the main screen opens. */
    private static Intent opens(String type, String code) {
        MfrMessageActivity entry = Robolectric.buildActivity(MfrMessageActivity.class, push(type, code)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(entry).getNextStartedActivity();
        assertEquals(type + "/" + code, MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(entry.isFinishing());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return shadowOf(home).getNextStartedActivity();
    }

    private static String webUrl(Intent web) {
        assertEquals(OrderWebActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("WebUrl");
    }

    @Test
    public void eachPushKindOpensItsScreen() throws Exception {
        UserData partner = new UserData();
        partner.setFuid("10002");
        partner.setUserPhone("13800000002");
        partner.setIs_agent(1);
        LoginInfo.inst().serialize(partner);

        assertEquals(NewTmWarnActivity.class.getName(), opens("85", "").getComponent().getClassName());
        assertEquals(MsgCenterActivity.class.getName(), opens("95", "").getComponent().getClassName());
        assertEquals("https://h5.example/brandFair/orderList.html?userId=10002&loginPhone=13800000002", webUrl(opens("90", "")));
        Intent assets = opens("100", "");
        assertEquals(AssetsFragment.class, assets.getSerializableExtra("intent_fragment_name"));
        assertTrue(assets.getBooleanExtra("showBalanceTab", false));
        assertFalse(opens("100", "BPR20201224141306").getBooleanExtra("showBalanceTab", true));
        assertEquals("https://h5.example/article.html?id=7&userId=10002", webUrl(opens("45", "BPR20201120101437")));
        assertEquals("https://h5.example/biaoyuan/hhrmin.html?type=1&userId=10002", webUrl(opens("60", "BPR20210721114010")));
        // A clue turns the partner's agent mode on, whose workbench opens the clue list.
        assertTrue(webUrl(opens("55", "")).startsWith("https://h5.ipm.example/hhr/key/key_list.html?&userId=10002"));
        assertTrue(SharedStorage.inst().getIsAgentUI());
    }

    /** A kind the code doesn't know leaves the entry screen as it is. */
    @Test
    public void unknownPushOpensNothing() {
        MfrMessageActivity entry = Robolectric.buildActivity(MfrMessageActivity.class, push("45", "other")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(entry).getNextStartedActivity());
        assertFalse(SharedStorage.inst().getClickQuanArticleNotice());
    }

    /** A message push needs a logged-in user: logged out, it asks to log in first. */
    @Test
    public void loggedOutMessagePushAsksToLogIn() {
        assertEquals(LoginActivity.class.getName(), opens("95", "").getComponent().getClassName());
        assertFalse(SharedStorage.inst().getClickMessageNotice());
    }

    /** A push clicked inside the app while only the main screen is open goes to its screen at once. */
    @Test
    public void inAppClickWithOnlyTheMainScreenOpen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UMessage message = new UMessage();
        message.custom = "{\"$type\":\"100\",\"code\":\"\"}";
        PushHelper.handleNotificationClick(message);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Intent assets = shadowOf(main).getNextStartedActivity();
        assertEquals(AssetsFragment.class, assets.getSerializableExtra("intent_fragment_name"));
        assertTrue(assets.getBooleanExtra("showBalanceTab", false));
    }

    /** A push without a kind, clicked inside the app, opens nothing. */
    @Test
    public void inAppClickOnAPushWithoutAKind() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UMessage message = new UMessage();
        message.custom = "{\"code\":\"\"}";
        PushHelper.handleNotificationClick(message);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** A push in the app's own layout (builder 1) is built on the app's message channel, so Android 8+ shows it. */
    @Test
    public void ownLayoutPushHasItsChannel() {
        Context app = RuntimeEnvironment.getApplication();
        PushHelper.setupNotificationHandlers(app);
        UMessage message = new UMessage();
        message.builder_id = 1;
        message.title = "市场预警";
        message.text = "您关注的商标有新公告";
        Notification notification = PushAgent.getInstance(app).getMessageHandler().getNotification(app, message);
        assertEquals("com.dream.ipm.notification", notification.getChannelId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("com.dream.ipm.notification"));
    }
}

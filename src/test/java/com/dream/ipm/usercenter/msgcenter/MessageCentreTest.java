/*
 * Follows the path from the main screen into the message centre over stub-server data. One user
 * gets three messages, two of them unread. The home badge, the centre's count line, the system
 * list, the detail page and the swipe delete are then checked in that order. Each activity that
 * the one before it starts is taken from the shadow's record of started intents and built by hand
 * with visible(), so its views are laid out. The login and the shared storage are replaced after
 * the test.
 */
package com.dream.ipm.usercenter.msgcenter;

import static com.dream.ipm.testsupport.AppScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stubserver.Data;

/**
 * The message centre as the main screen reaches it: the home tab's badge and the message centre show the unread
 * count, its system messages list the server's messages, opening one marks it read and deleting one
 * removes it; back in the centre, the count is the server's again.
 */
@Config(qualifiers = "w360dp-h1280dp")
public class MessageCentreTest extends StubServerTest {

    /**
     * Serializes a UserData with this fuid as the logged-in user. The phone number is fixed and
     * plays no part in the checks.
     */
    private static void login(String fuid) throws Exception {
        UserData user = new UserData();
        user.setFuid(fuid);
        user.setUserPhone("13800000009");
        LoginInfo.inst().serialize(user);
    }

    /**
     * Saves one message in the stub's innerMessages table, keyed by id, which the test later reads
     * back. Kind 1 is listed under 系统消息 and kind 2 is not, while hasRead 0 counts as unread for
     * both.
     */
    private static void message(String userId, int kind, String title, int hasRead) {
        JsonObject message = new JsonObject();
        message.addProperty("userId", userId);
        message.addProperty("kind", kind);
        message.addProperty("type", 9);
        message.addProperty("title", title);
        message.addProperty("content", title + "<br>详情");
        message.addProperty("time", "2024-04-02 09:00:00");
        message.addProperty("hasRead", hasRead);
        Data.save("innerMessages", "id", message);
    }

    /**
     * Both singletons are replaced directly, so whatever this test stored is not what the next
     * test reads.
     */
    @After
    public void forgetLogin() {
        SharedStorage.instance = null;
        LoginInfo.instance = new LoginInfo();
    }

    @Test
    public void messagesListedWithUnreadCountReadWhenOpenedAndDeleted() throws Exception {
        // Two unread messages, one of each kind, plus one read one. The badge and the centre count
        // 2, but the system list holds only the two kind-1 rows.
        login("42001");
        message("42001", 1, "旧消息", 1);
        message("42001", 1, "新公告", 0);
        message("42001", 2, "业务消息", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TextView badge = main.homeFragment.binding.btnHomeMessageNum;
        // The count comes from a server request, so the badge is polled until it reads 2 rather
        // than checked once.
        waitUntil(() -> badge.getText().toString().equals("2"));

        // Tapping the badge starts the centre. Its intent is taken from the main activity's
        // shadow.
        badge.performClick();
        MsgCenterActivity centre = Robolectric.buildActivity(MsgCenterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        TextView count = centre.findViewById(R.id.text_msg_num);
        waitUntil(() -> count.getText().toString().equals("您好，您有2条未读消息"));

        AppScreens.click(centre.getWindow().getDecorView(), "系统消息");
        // Only the two kind-1 messages become rows, and 业务消息 stays out of this list.
        waitUntil(() -> ((ViewGroup) centre.findViewById(R.id.lv_system_msg)).getChildCount() == 2);
        SwipeMenuListView list = centre.findViewById(R.id.lv_system_msg);
        // The message saved last comes first, although both share one timestamp.
        TextView newest = list.getChildAt(0).findViewById(R.id.title);
        assertEquals("新公告", newest.getText().toString());

        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = shadowOf(centre).getNextStartedActivity();
        CommonActivityEx shown = Robolectric.buildActivity(CommonActivityEx.class, detail).setup().visible().get();
        assertEquals("新公告", ((TextView) shown.findViewById(R.id.cate)).getText().toString());
        assertEquals("新公告", ((TextView) shown.findViewById(R.id.content_frame).findViewById(R.id.content)).getText().toString());
        // The stub id of the opened message is looked up, so the read flag and the deletion are
        // checked on that exact row.
        int id = Data.findAll("innerMessages", "title", "新公告").get(0).get("id").getAsInt();
        // Opening the detail must set hasRead to 1 in the stub table. waitFor polls because that
        // update is a separate request.
        waitFor(() -> Data.find("innerMessages", "id", String.valueOf(id)).get("hasRead").getAsInt() == 1);

        // Opens the first row's swipe menu in code. The row's second child holds the menu, and its
        // first button deletes.
        list.smoothOpenMenu(0);
        ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
        // The row leaves the stub table first; the list then reloads down to the one kind-1
        // message left, which is the read one.
        waitFor(() -> Data.find("innerMessages", "id", String.valueOf(id)) == null);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("旧消息", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // Back in the centre, the count is asked again: only 业务消息 is left unread.
        centre.onBackPressed();
        waitUntil(() -> ((TextView) centre.findViewById(R.id.text_msg_num)).getText().toString().equals("您好，您有1条未读消息"));
    }
}

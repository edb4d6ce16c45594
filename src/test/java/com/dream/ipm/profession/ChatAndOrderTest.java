/*
 * Walks through an agent's page as the user 15010 sees it. One test sends a chat message, and
 * three order the agent's services, checking prices, the stored order row and the start of the pay
 * screen. setUp runs the first start so the bundled business database exists, logs in and
 * initialises IM; teardown logs IM out and clears app state. Pages are MakeOrderActivity instances
 * hosting a fragment named in the intent, and each following screen is built from the intent the
 * previous one started. The tall default screen size lets whole pages lay out, while one test uses
 * a shorter screen.
 */
package com.dream.ipm.profession;

import static com.dream.ipm.profession.ProfessionScreens.click;
import static com.dream.ipm.profession.ProfessionScreens.hireFor;
import static com.dream.ipm.profession.ProfessionScreens.idle;
import static com.dream.ipm.profession.ProfessionScreens.intent;
import static com.dream.ipm.profession.ProfessionScreens.next;
import static com.dream.ipm.profession.ProfessionScreens.root;
import static com.dream.ipm.profession.ProfessionScreens.waitUntil;
import static com.dream.ipm.profession.ProfessionScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Data;

/**
 * From an agent's page the user chats with the agent (the message sent shows in the
 * conversation) and orders the agent's service (the order is stored and the pay screen opens).
 */
@Config(qualifiers = "w360dp-h1280dp")
public class ChatAndOrderTest extends StubServerTest {

    @Before
    public void setUp() throws Exception {
        // Must come before any order page opens, since the business choosers read the database
        // this copies.
        ProfessionScreens.firstStart();
        ProfessionScreens.login("15010");
        // As App does once the privacy terms are accepted.
        IMChat.getInstance().init(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void forgetAppState() {
        // Ends the IM session that setUp's init began before the shared app state is cleared.
        IMChat.getInstance().LogOut();
        ProfessionScreens.forgetAppState();
    }

    /** The agent as the professionals list hands it to the agent's page. */
    private static AgentDetailFragment.AgentDetailInfo agent() {
        // Agent 15001 with an agent price of 300.0 and service id 1, the trademark case; the
        // patent test builds its own agent with service id 2.
        return ProfessionScreens.agent("15001", "张律师", "张明", 300.0, 1);
    }

    @Test
    public void aMessageSentToTheAgentShowsInTheChat() {
        Bundle extras = new Bundle();
        extras.putSerializable(AgentDetailFragment.TAG, agent());
        // The intent names AgentDetailFragment as the hosted fragment and carries the agent under
        // the fragment's TAG.
        MakeOrderActivity page = Robolectric.buildActivity(MakeOrderActivity.class,
                intent(MakeOrderActivity.class, AgentDetailFragment.class, extras)).setup().get();
        idle();
        page.findViewById(R.id.btn_chat).performClick();

        // next builds the activity the page started from its button.
        IMActivity chat = next(page, IMActivity.class);
        // The chat fragment fills its container after start, so typing waits until the send button
        // is shown.
        waitUntil(() -> chat.findViewById(R.id.container) != null && withText(root(chat), "发送") != null);
        findEdit(root(chat)).setText("请问商标注册要多久？");
        click(root(chat), "发送");

        // A conversation keyed by the agent's id 15001 exists only after the message went out.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("15001", false);
        assertNotNull(conversation);
        assertNotNull(withText(root(chat), "请问商标注册要多久？"));
        // The chat fills the screen below its bar, whose taps say what they do.
        android.view.View container = chat.findViewById(R.id.container);
        // The container's bottom edge meets its parent's height, so the chat reaches the bottom of
        // the screen.
        assertEquals(((android.view.View) container.getParent()).getHeight(), container.getBottom());
        click(root(chat), "交换电话");
        assertTrue(withText(root(chat), "请求交换电话").isShown());
        // The user's own request carries no agree and reject buttons: those are the receiver's.
        assertNull(withText(root(chat), "同意"));
        assertNull(withText(root(chat), "拒绝"));
    }

    /**
     * Searches depth first and returns the first EditText met, or null when the tree has none.
     */
    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anOrderOfTheAgentsServiceIsStoredAndGoesToPayment() {
        // hireFor opens the agent's page and picks this price row, returning the page that then
        // starts the order detail.
        MakeOrderActivity page = hireFor(agent(), "商标续展  ￥200.0");

        MakeOrderActivity detail = next(page, MakeOrderActivity.class);
        assertEquals("商标续展", ((TextView) detail.findViewById(R.id.business_name)).getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_publish_buynum)).getText().toString());
        detail.findViewById(R.id.bt_publish_addnum).performClick();
        idle();
        // Two renewals: the agent's ￥200 and the official ￥500 each.
        assertEquals("1400.0", ((TextView) detail.findViewById(R.id.price_total)).getText().toString());
        detail.findViewById(R.id.btn_buy).performClick();
        idle();
        // Filled in with user 15010's phone from the stub data.
        assertEquals("13800001510", ((EditText) detail.findViewById(R.id.et_agent_service_contact_tel)).getText().toString());
        // 提交订单 lies on the screen, below the order's rows.
        ProfessionScreens.touch(detail, detail.findViewById(R.id.btn_commit));
        Intent pay = ProfessionScreens.startedActivity(OrderPayActivity.class);

        List<JsonObject> orders = Data.findAll("orders", "userId", "15010");
        // Takes the last row as the order just made, relying on findAll returning rows in the
        // order they were saved.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("提问用户", Data.text(order.get("contactName")));
        assertEquals(2, order.get("number").getAsInt());
        assertEquals("102", Data.text(order.get("businessTypeId")));
        assertEquals("15001", Data.text(order.get("agentId")));
        assertEquals("张明", Data.text(order.get("agentName")));
        // The pay screen receives the same order number the stub store recorded.
        assertEquals(Data.text(order.get("orderNo")), pay.getStringExtra("orderNo"));
    }

    @Test
    public void anOptionIsOrderedAtThePickersTotal() {
        MakeOrderActivity detail = next(hireFor(agent(), "商标异议  ￥400.0"), MakeOrderActivity.class);
        detail.findViewById(R.id.btn_buy).performClick();
        idle();
        // The picker starts on 商标异议答辩, which costs the opposition's official ￥500 and the agent's ￥400.
        android.view.View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // 500 official + 400 agent = 900.0, shown on the picker and then on the page after 确定.
        assertEquals("总价：￥900.0", ((TextView) picker.findViewById(R.id.price)).getText().toString());
        click(picker, "确定");
        assertEquals("￥900.0", ((TextView) detail.findViewById(R.id.price_total)).getText().toString());
    }

    @Test
    public void aPatentAgentIsHiredForTheAreaPicked() {
        // Service id 2 makes this a patent agent, whose price row then asks for a technical area
        // in a popup.
        MakeOrderActivity page = hireFor(ProfessionScreens.agent("15003", "王工", "王强", 800.0, 2), "发明专利申请  ￥800.0");
        idle();

        // A patent is ordered for an area.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "电学");
        MakeOrderActivity detail = next(page, MakeOrderActivity.class);
        // The official fee for the chosen area, taken from the bundled database.
        assertEquals("￥950.0", ((TextView) detail.findViewById(R.id.office_price)).getText().toString());
        detail.findViewById(R.id.btn_buy).performClick();
        idle();
        // On the default tall screen the commit button is laid out, so a plain click reaches it.
        detail.findViewById(R.id.btn_commit).performClick();
        ProfessionScreens.startedActivity(OrderPayActivity.class);

        List<JsonObject> orders = Data.findAll("orders", "userId", "15010");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("201", Data.text(order.get("businessTypeId")));
        // The order records the services value "1" for this patent order.
        assertEquals("1", Data.text(order.get("services")));
        assertEquals("15003", Data.text(order.get("agentId")));
    }
}

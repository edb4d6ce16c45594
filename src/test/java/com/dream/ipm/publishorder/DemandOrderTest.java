package com.dream.ipm.publishorder;

import static com.dream.ipm.profession.ProfessionScreens.click;
import static com.dream.ipm.profession.ProfessionScreens.idle;
import static com.dream.ipm.profession.ProfessionScreens.root;
import static com.dream.ipm.profession.ProfessionScreens.touch;
import static com.dream.ipm.profession.ProfessionScreens.waitUntil;
import static com.dream.ipm.profession.ProfessionScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.EditText;

import com.dream.ipm.R;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.home.view.AgentsFragment;
import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.profession.ProfessionScreens;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Data;

/**
 * A demand order published with its business (a patent's with its area) and reward is
 * saved with no agent and goes to payment; it shows in the agents' grab list, where an agent grabs it.
 */
public class DemandOrderTest extends StubServerTest {

    @Before
    public void setUp() {
        ProfessionScreens.firstStart();
    }

    @After
    public void forgetAppState() {
        ProfessionScreens.forgetAppState();
    }

    @Test
    public void aPublishedOrderIsGrabbed() throws Exception {
        ProfessionScreens.login("15010");
        // A patent's area is picked from the menu that comes up, and named on the form.
        PublishOrderActivity patent = Robolectric.buildActivity(PublishOrderActivity.class).setup().get();
        idle();
        click(root(patent), "业务类型");
        click(root(patent), "专利");
        click(root(patent), "发明专利申请");
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "机械");
        click(root(patent), "保存");
        assertEquals("发明专利申请-机械", ((PublishOrderFragment) patent.getSupportFragmentManager().findFragmentById(R.id.content_frame)).tvPublishBusiness.getText().toString());

        PublishOrderActivity publish = Robolectric.buildActivity(PublishOrderActivity.class).setup().get();
        idle();
        click(root(publish), "业务类型");
        idle();
        click(root(publish), "商标注册");
        click(root(publish), "保存");
        // The reward typed on the keyboard: the field takes whole numbers, a decimal point is refused.
        EditText reward = ((PublishOrderFragment) publish.getSupportFragmentManager().findFragmentById(R.id.content_frame)).etPublishRewardPrice;
        // 30000000000 does not fit the int the reward is read into: the field keeps nine digits.
        reward.setText("30000000000");
        assertEquals("300000000", reward.getText().toString());
        reward.setText("");
        reward.requestFocus();
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("123456790.".toCharArray())) {
            reward.dispatchKeyEvent(key);
        }
        assertEquals("123456790", reward.getText().toString());
        touch(publish, withText(root(publish), "＋"));
        touch(publish, withText(root(publish), "＋"));
        click(root(publish), "生成订单");
        // The confirm page: three pieces, official fee 900 and a reward the pieces don't divide make the total.
        assertEquals("￥123457690.00", ((android.widget.TextView) publish.findViewById(R.id.tv_confirm_publish_total)).getText().toString());
        publish.findViewById(R.id.bt_confirm_publish).performClick();
        // The pay screen opens once the order is saved (the startup's welcome page, due two seconds
        // after the start, may be started before it) and asks the total the confirm page said.
        ShadowActivity.IntentForResult[] pay = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> {
            pay[0] = shadowOf(publish).getNextStartedActivityForResult();
            return pay[0] != null && OrderPayActivity.class.getName().equals(pay[0].intent.getComponent().getClassName());
        });
        OrderPayActivity page = Robolectric.buildActivity(OrderPayActivity.class, pay[0].intent).setup().get();
        waitUntil(() -> ((android.widget.TextView) page.findViewById(R.id.tv_order_pay_total_price)).getText().toString().startsWith("¥"));
        assertEquals("¥123457690.00", ((android.widget.TextView) page.findViewById(R.id.tv_order_pay_total_price)).getText().toString());

        List<JsonObject> orders = Data.findAll("orders", "userId", "15010");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("商标注册", Data.text(order.get("productName")));

        // An agent grabs it from the grab list.
        ProfessionScreens.login("15001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openContent(new AgentsFragment());
        waitUntil(() -> withText(root(main), "提问用户办理商标注册业务3件") != null);
        click(root(main), "抢单");
        waitUntil(() -> Data.find("orders", "orderNo", Data.text(order.get("orderNo"))).has("grabbedBy"));
        assertTrue(Data.text(Data.find("orders", "orderNo", Data.text(order.get("orderNo"))).get("grabbedBy")).equals("15001"));
    }
}

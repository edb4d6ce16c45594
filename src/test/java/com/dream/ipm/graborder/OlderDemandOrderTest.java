package com.dream.ipm.graborder;

import static com.dream.ipm.profession.ProfessionScreens.click;
import static com.dream.ipm.profession.ProfessionScreens.idle;
import static com.dream.ipm.profession.ProfessionScreens.next;
import static com.dream.ipm.profession.ProfessionScreens.root;
import static com.dream.ipm.profession.ProfessionScreens.waitUntil;
import static com.dream.ipm.profession.ProfessionScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.dream.ipm.AppState;
import com.dream.ipm.EasyTMActivity;
import com.dream.ipm.R;
import com.dream.ipm.order.OrderListActivity;
import com.dream.ipm.testsupport.AppScreens;
import com.dream.ipm.testsupport.StubServerTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;

/**
 * Demand orders, the older generation: from the EasyTM home a demand order is published with its business
 * and reward and waits to be paid; it is in the agents' order list (代理订单); unpaid, its owner
 * deletes it from its page, reached from 我的订单.
 */
@Config(qualifiers = "w360dp-h1280dp")
public class OlderDemandOrderTest extends StubServerTest {

    /** User 15010's legacy session (profession.json), as its login leaves it. */
    @Before
    public void logIn() throws Exception {
        AppScreens.legacyLogin(15010);
        AppState.getINSTANCE().setUserName("提问用户");
        AppState.getINSTANCE().setUserPhone("13800001510");
    }

    @After
    public void logOut() {
        AppState.getINSTANCE().logout();
    }

    /** The order form from the EasyTM home's 发布订单, with the business chosen on the types page. */
    private static ActivityController<PublishOrderActivity> orderOf(String business) {
        EasyTMActivity home = Robolectric.buildActivity(EasyTMActivity.class).setup().get();
        shadowOf(home).getNextStartedActivity();
        home.findViewById(R.id.tv_call).performClick();
        ActivityController<PublishOrderActivity> publish = Robolectric.buildActivity(PublishOrderActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        publish.get().findViewById(R.id.view_publish_business).performClick();
        PublishOrderChooseServiceActivity service = next(publish.get(), PublishOrderChooseServiceActivity.class);
        waitUntil(() -> withText(root(service), business) != null);
        click(root(service), business);
        click(root(service), "保存");
        publish.pause().resume();
        return publish;
    }

    @Test
    public void aPublishedOrderIsListedForAgentsAndDeletedUnpaid() {
        ActivityController<PublishOrderActivity> publish = orderOf("商标注册");
        assertEquals("商标注册", ((TextView) publish.get().findViewById(R.id.tv_publish_business)).getText().toString());
        ((EditText) publish.get().findViewById(R.id.publish_price)).setText("87654321");
        publish.get().findViewById(R.id.publish_create_order).performClick();
        waitUntil(() -> shadowOf(publish.get()).peekNextStartedActivity() != null);
        PublishOrderWaitPayActivity waiting = next(publish.get(), PublishOrderWaitPayActivity.class);
        String orderNumber = ((TextView) waiting.findViewById(R.id.tv_wait_pay_ordernum)).getText().toString();
        // The reward and the type's official ￥300, in plain figures.
        assertEquals("￥87654621.00", ((TextView) waiting.findViewById(R.id.tv_wait_pay_amount)).getText().toString());

        // Among the orders agents may take (代理订单).
        EasyTMActivity again = Robolectric.buildActivity(EasyTMActivity.class).setup().get();
        shadowOf(again).getNextStartedActivity();
        again.findViewById(R.id.daili_order).performClick();
        GrabOrderListActivity agents = next(again, GrabOrderListActivity.class);
        waitUntil(() -> withText(root(agents), "商标注册 × 1    赏金87654321元") != null);

        // Unpaid, its owner deletes it from its page (我的订单).
        again.findViewById(R.id.mine_order).performClick();
        OrderListActivity mine = next(again, OrderListActivity.class);
        waitUntil(() -> withText(root(mine), "商标注册") != null);
        click(root(mine), "商标注册");
        GrabOrderDetailActivity detail = next(mine, GrabOrderDetailActivity.class);
        waitUntil(() -> detail.findViewById(R.id.actionbar_tv_right).isShown());
        // The detail shows the order's state in words, as the order list does.
        assertEquals("未付款", ((TextView) detail.findViewById(R.id.tv_grab_order_detail_orderstatus)).getText().toString());
        detail.findViewById(R.id.actionbar_tv_right).performClick();
        waitUntil(detail::isFinishing);
        assertNull(Data.find("grabOrders", "orderNumber", orderNumber));
    }

    @Test
    public void aRewardBelowTheTypesMinimumIsRefused() {
        ActivityController<PublishOrderActivity> publish = orderOf("商标续展");
        // Typed on the keyboard (9.9): the field takes whole numbers, a decimal point is refused.
        EditText price = publish.get().findViewById(R.id.publish_price);
        price.requestFocus();
        for (int key : new int[] {KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_9}) {
            price.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            price.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("99", price.getText().toString());
        publish.get().findViewById(R.id.publish_create_order).performClick();
        idle();
        assertEquals("打赏金额不能低于100元", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(publish.get()).peekNextStartedActivity());

        // The 专利 tab's second button names the patent area the form then shows.
        publish.get().findViewById(R.id.view_publish_business).performClick();
        PublishOrderChooseServiceActivity service = next(publish.get(), PublishOrderChooseServiceActivity.class);
        service.findViewById(R.id.bt_service_two).performClick();
        TextView area = service.findViewById(R.id.bt_zhuanli_two);
        area.performClick();
        waitUntil(() -> withText(service.findViewById(R.id.lv_choose_service), "发明专利") != null);
        click(service.findViewById(R.id.lv_choose_service), "发明专利");
        click(root(service), "保存");
        publish.pause().resume();
        assertEquals("发明专利>" + area.getText(), ((TextView) publish.get().findViewById(R.id.tv_publish_business)).getText().toString());
    }
}

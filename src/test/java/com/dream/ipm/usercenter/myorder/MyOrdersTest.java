package com.dream.ipm.usercenter.myorder;

import static com.dream.ipm.usercenter.myorder.OrderScreens.click;
import static com.dream.ipm.usercenter.myorder.OrderScreens.root;
import static com.dream.ipm.usercenter.myorder.OrderScreens.started;
import static com.dream.ipm.usercenter.myorder.OrderScreens.waitUntil;
import static com.dream.ipm.usercenter.myorder.OrderScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dream.ipm.R;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Data;

/**
 * Job 20: my orders. A third-party order placed earlier is listed with its state, opens its detail,
 * where its finished service takes a comment; an unpaid order is cancelled (deleted) from the list.
 */
public class MyOrdersTest extends StubServerTest {

    @After
    public void forgetAppState() {
        OrderScreens.forgetAppState();
    }

    /** A third-party order of user 10001 as the product part's saveThirdOrder stores it, with one service. */
    private static void placeOrder(String orderNo, int status, int serviceState) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userId", "10001");
        order.addProperty("status", status);
        order.addProperty("productId", 3);
        order.addProperty("productName", "商标转让");
        order.addProperty("number", 1);
        order.addProperty("officeCharge", 27000);
        order.addProperty("serviceCharge", 80000);
        order.addProperty("contactName", "张三");
        order.addProperty("createTime", "2026-02-0" + status + " 10:00:00");
        Data.save("orders", "orderNo", order);
        JsonObject child = new JsonObject();
        child.addProperty("thirdchildId", orderNo.hashCode() & 0xffff);
        child.addProperty("parentOrderNo", orderNo);
        child.addProperty("childOrderNo", orderNo + "-1");
        child.addProperty("userId", "10001");
        child.addProperty("userstate", serviceState);
        child.addProperty("user2state", 24);
        child.addProperty("businesstypeName", "商标转让");
        child.addProperty("servicecharge", 800.0);
        child.addProperty("officialcharge", 270.0);
        child.add("agentOffices", new JsonArray());
        Data.save("childOrders", "thirdchildId", child);
    }

    @Test
    public void placedOrderIsListedWithItsStateAndItsFinishedServiceTakesAComment() throws Exception {
        placeOrder("T-MY-PAID", 1, 5);
        OrderScreens.login("10001");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        View list = root(orders);
        waitUntil(() -> withText(list, "T-MY-PAID") != null);
        View row = (View) withText(list, "T-MY-PAID").getParent();
        assertNotNull(withText(row, "已付款"));

        click(row, "查看订单详情");
        OrderDetail3rdActivity detail = started(orders, OrderDetail3rdActivity.class);
        waitUntil(() -> withText(root(detail), "评价") != null);
        assertNotNull(withText(root(detail), "T-MY-PAID"));

        click(root(detail), "评价");
        OrderCommentActivity comment = started(detail, OrderCommentActivity.class);
        View page = root(comment);
        ((EditText) page.findViewById(R.id.order_comment_content)).setText("办理很快");
        ((CheckBox) page.findViewById(R.id.order_comment_img_star_4)).setChecked(true);
        page.findViewById(R.id.btn_order_comment_send).performClick();

        String childId = String.valueOf("T-MY-PAID".hashCode() & 0xffff);
        waitUntil(() -> Data.find("evaluations", "thirdchildId", childId) != null);
        JsonObject saved = Data.find("evaluations", "thirdchildId", childId);
        assertEquals("办理很快", saved.get("content").getAsString());
        assertEquals(4, saved.get("flevel").getAsInt());
        assertEquals(6, Data.find("childOrders", "thirdchildId", childId).get("userstate").getAsInt());
    }

    @Test
    public void unpaidOrderIsCancelledFromTheList() throws Exception {
        placeOrder("T-MY-UNPAID", 0, 3);
        OrderScreens.login("10001");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        View list = root(orders);
        waitUntil(() -> withText(list, "T-MY-UNPAID") != null);
        View row = (View) withText(list, "T-MY-UNPAID").getParent();
        assertNotNull(withText(row, "待付款"));

        click(row, "取消订单");
        waitUntil(() -> Data.find("orders", "orderNo", "T-MY-UNPAID") == null);
        waitUntil(() -> withText(list, "T-MY-UNPAID") == null);
        assertNull(Data.find("childOrders", "parentOrderNo", "T-MY-UNPAID"));
    }
}

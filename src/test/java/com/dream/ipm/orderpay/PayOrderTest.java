package com.dream.ipm.orderpay;

import static com.dream.ipm.orderpay.Screens.click;
import static com.dream.ipm.orderpay.Screens.idle;
import static com.dream.ipm.orderpay.Screens.lastToast;
import static com.dream.ipm.orderpay.Screens.text;
import static com.dream.ipm.orderpay.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dream.ipm.R;
import com.dream.ipm.dialog.BalancePasswordDialog;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.utils.SharedStorage;
import com.google.gson.JsonObject;
import com.pingplusplus.android.PaymentActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * Job 19: the pay screen of a placed order (a 500 yuan trademark change) takes its price from the
 * server and a chosen coupon off it; a balance payment with the right pay password pays the order,
 * a wrong password is refused, and an online payment comes back unpaid.
 */
public class PayOrderTest extends StubServerTest {

    @After
    public void forgetAppState() {
        Screens.forgetAppState();
    }

    /** An order as saveThirdOrder stores it, and the pay screen opened for it as getPayConfig opens it. */
    static OrderPayActivity openPayScreen(String user, String orderNo) throws Exception {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("orderNoe", orderNo + "01");
        order.addProperty("userId", user);
        order.addProperty("productId", 20);
        order.addProperty("productName", "商标变更");
        order.addProperty("number", 1);
        order.addProperty("officeCharge", 15000);
        order.addProperty("serviceCharge", 35000);
        order.addProperty("status", 0);
        order.addProperty("couponId", "");
        Data.save("orders", "orderNo", order);

        Screens.login(user);
        Intent intent = new Intent()
                .putExtra("orderNo", orderNo).putExtra("orderNoe", orderNo + "01").putExtra("diplomatNoe", "")
                .putExtra("bizName", "").putExtra("price", 50000D).putExtra("orderType", "third")
                .putExtra("businessId", "20").putExtra("number", 1).putExtra("orderOwner", "付款人")
                .putExtra("body", "商标变更").putExtra("k", "pk").putExtra("s", "sk").putExtra("w", "wx").putExtra("receiveId", 2);
        intent.setClassName("com.dream.ipm", OrderPayActivity.class.getName());
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        View page = pay.getWindow().getDecorView();
        waitUntil(() -> text(page, R.id.tv_order_pay_balance).startsWith("剩余") && text(page, R.id.tv_order_pay_total_price).startsWith("¥"));
        return pay;
    }

    static int status(String orderNo) {
        return Data.find("orders", "orderNo", orderNo).get("status").getAsInt();
    }

    static long balance(String user) {
        return Data.find("balances", "userId", user).get("balance").getAsLong();
    }

    private static void payFromBalance(OrderPayActivity pay, String password) {
        View page = pay.getWindow().getDecorView();
        waitUntil(() -> SharedStorage.inst().getUserSetBalancePassword().equals(LoginInfo.inst().getUid()));
        page.findViewById(R.id.cb_order_pay_balance_pay).performClick();
        idle();
        page.findViewById(R.id.bt_order_pay_submit).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BalancePasswordDialog && ShadowDialog.getLatestDialog().isShowing());
        BalancePasswordDialog dialog = (BalancePasswordDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pwd_real)).setText(password);
    }

    @Test
    public void payScreenShowsTheServersPriceLessTheChosenCoupon() throws Exception {
        OrderPayActivity pay = openPayScreen("12003", "T-PAY-COUPON");
        View page = pay.getWindow().getDecorView();
        // Both of the user's coupons fit a 500 yuan order; the larger one is taken at first.
        waitUntil(() -> text(page, R.id.tv_order_pay_coupon_num).equals("2张可用"));
        assertEquals("¥400.00", text(page, R.id.tv_order_pay_total_price));

        page.findViewById(R.id.view_order_pay_coupon).performClick();
        idle();
        click(page, "￥50.0");
        page.findViewById(R.id.bt_coupon_choose_submit).performClick();
        idle();

        assertEquals("-￥50.0", text(page, R.id.tv_order_pay_coupon_status));
        assertEquals("¥450.00", text(page, R.id.tv_order_pay_total_price));
    }

    @Test
    public void balancePaymentWithTheRightPayPasswordPaysTheOrder() throws Exception {
        OrderPayActivity pay = openPayScreen("12002", "T-PAY-BALANCE");
        long before = balance("12002");

        payFromBalance(pay, "135790");
        waitUntil(() -> status("T-PAY-BALANCE") == 1);

        assertEquals(before - 50000, balance("12002"));
        waitUntil(() -> "支付成功".equals(lastToast()));
        Intent success = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(OrderWebActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(success.getStringExtra("WebUrl").contains("orderNo=T-PAY-BALANCE"));
    }

    @Test
    public void wrongPayPasswordIsRefused() throws Exception {
        OrderPayActivity pay = openPayScreen("12002", "T-PAY-WRONG");
        long before = balance("12002");

        payFromBalance(pay, "000000");
        waitUntil(() -> "支付密码错误".equals(lastToast()));

        assertEquals(0, status("T-PAY-WRONG"));
        assertEquals(before, balance("12002"));
        BalancePasswordDialog dialog = (BalancePasswordDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("", ((EditText) dialog.findViewById(R.id.et_pwd_real)).getText().toString());
    }

    @Test
    public void onlinePaymentComesBackUnpaid() throws Exception {
        OrderPayActivity pay = openPayScreen("12002", "T-PAY-ONLINE");
        View page = pay.getWindow().getDecorView();
        assertTrue(((android.widget.CheckBox) page.findViewById(R.id.cb_order_pay_weixin_pay)).isChecked());

        page.findViewById(R.id.bt_order_pay_submit).performClick();
        waitUntil(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult payment = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), payment.intent.getComponent().getClassName());
        ActivityController<PaymentActivity> channel = Robolectric.buildActivity(PaymentActivity.class, payment.intent).create();
        shadowOf(pay).receiveResult(payment.intent, Activity.RESULT_OK, shadowOf(channel.get()).getResultIntent());
        idle();

        assertTrue(lastToast().startsWith("支付失败"));
        assertEquals(0, status("T-PAY-ONLINE"));
        assertFalse(pay.isFinishing());
        assertEquals(1, Data.findAll("charges", "orderNo", "T-PAY-ONLINE").size());
    }
}

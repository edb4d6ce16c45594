/*
 * Checks three payment rules of the order pay screen against the stub server's stored users,
 * orders and balances. A balance below the price is refused with a toast, a user without a pay
 * password is asked to set one, and a monitoring order is paid partly in quandou and partly from
 * the balance. Each test opens a pay screen for one user id, clicks through it, and calls idle()
 * or waitUntil so the screen's work runs before it checks the views or the stub store.
 */
package com.dream.ipm.orderpay;

import static com.dream.ipm.orderpay.Screens.idle;
import static com.dream.ipm.orderpay.Screens.lastToast;
import static com.dream.ipm.orderpay.Screens.text;
import static com.dream.ipm.orderpay.Screens.waitUntil;
import static com.dream.ipm.orderpay.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dream.ipm.R;
import com.dream.ipm.dialog.BalancePasswordDialog;
import com.dream.ipm.testsupport.StubServerTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * The rules the payments rest on: the balance can be chosen only when it covers the price and a
 * pay password is set; on a monitoring order's pay screen quandou pays part (ten fen a unit) and
 * the balance the rest.
 */
public class PayRulesTest extends StubServerTest {

    @After
    public void forgetAppState() {
        // Runs after every test, because each test sets up a different user for its screen.
        Screens.forgetAppState();
    }

    @Test
    public void balanceBelowThePriceCannotBeChosen() throws Exception {
        // The stub data for user 10001 must hold a balance below this order's price, since the
        // balance choice is expected to be refused.
        OrderPayActivity pay = PayOrderTest.openPayScreen("10001", "T-RULE-POOR");
        View page = pay.getWindow().getDecorView();

        page.findViewById(R.id.cb_order_pay_balance_pay).performClick();
        idle();

        assertEquals("余额不足", lastToast());
        assertFalse(((CheckBox) page.findViewById(R.id.cb_order_pay_balance_pay)).isChecked());
        // The refused click leaves WeChat pay as the chosen method.
        assertTrue(((CheckBox) page.findViewById(R.id.cb_order_pay_weixin_pay)).isChecked());
    }

    @Test
    public void withoutAPayPasswordTheBalanceAsksForOne() throws Exception {
        // User 12003 has no pay password in the stub data, so the balance click opens a dialog
        // instead of selecting the balance.
        OrderPayActivity pay = PayOrderTest.openPayScreen("12003", "T-RULE-NOPASSWORD");
        View page = pay.getWindow().getDecorView();

        page.findViewById(R.id.cb_order_pay_balance_pay).performClick();
        idle();

        // withText returns null when no view shows the text, so this passes only if the newest
        // dialog carries the set-a-password prompt.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先设置余额支付密码。"));
        assertFalse(((CheckBox) page.findViewById(R.id.cb_order_pay_balance_pay)).isChecked());
    }

    @Test
    public void quandouPaysPartOfAMonitoringOrderAndTheBalanceTheRest() throws Exception {
        // An order as the monitoring screens store it for this screen: just its total.
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "W-RULE-QUANDOU");
        order.addProperty("userId", "12004");
        order.addProperty("productName", "申请人监测");
        // The total is in fen, so 3000 is 30.00, the same as the price extra below.
        order.addProperty("total", 3000);
        order.addProperty("status", 0);
        // Stored under orderNo so the pay flow finds this order and can set its status to 1 once
        // paid.
        Data.save("orders", "orderNo", order);
        Screens.login("12004");
        Intent intent = new Intent().putExtra("payType", 1).putExtra("orderNo", "W-RULE-QUANDOU").putExtra("body", "申请人监测")
                .putExtra("price", 3000L).putExtra("productNo", "WARN01").putExtra("orderOwner", "权豆用户").putExtra("receiveId", 2);
        intent.setClassName("com.dream.ipm", OrderPayActivity.class.getName());
        // setup() runs create, start and resume, so the screen starts loading the balance and
        // quandou at once.
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        View page = pay.getWindow().getDecorView();

        // 50 units take 5.00 off the 30.00; the balance covers the rest and is chosen.
        waitUntil(() -> text(page, R.id.tv_mail_order_pay_total_price_bottom).equals("¥25.00")
                && ((CheckBox) page.findViewById(R.id.cb_mail_order_pay_balance)).isChecked());
        page.findViewById(R.id.bt_mail_order_pay_submit).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BalancePasswordDialog && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd_real)).setText("112233");
        waitUntil(pay::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals(1, Data.find("orders", "orderNo", "W-RULE-QUANDOU").get("status").getAsInt());
        JsonObject account = Data.find("balances", "userId", "12004");
        assertEquals(0, account.get("quandou").getAsInt());
        // Worked through: 50 units at ten fen each take 500 off 3000, leaving 2500 for the
        // balance. The remaining 7500 therefore means the stub account started with 10000, and all
        // quandou was spent.
        assertEquals(7500, account.get("balance").getAsLong());
    }
}

/*
 * Tests the order pay screen against the stub server. Each test stores an order, logs in and opens
 * OrderPayActivity with the extras a caller would pass. It then exercises coupon choice, balance
 * payment through the pay password dialog, online payment, the safe register option, paying for a
 * friend and an agent's material download. Amounts are kept in hundredths of a yuan, so 50000 is
 * shown as 500 yuan, and tests check both the page's texts and the stored orders, balances,
 * charges and pay groups. open() waits for the balance and price to load before any test reads the
 * page, and the After hook resets Screens' app state.
 */
package com.dream.ipm.orderpay;

import static com.dream.ipm.orderpay.Screens.click;
import static com.dream.ipm.orderpay.Screens.idle;
import static com.dream.ipm.orderpay.Screens.lastToast;
import static com.dream.ipm.orderpay.Screens.text;
import static com.dream.ipm.orderpay.Screens.touch;
import static com.dream.ipm.orderpay.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.dream.ipm.R;
import com.dream.ipm.dialog.BalancePasswordDialog;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.services.OnlineFileShareActivity;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.WechatShareComponent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingplusplus.android.PaymentActivity;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * The pay screen of a placed order (a 500 yuan trademark change) takes its price from the
 * server and a chosen coupon off it; a balance payment with the right pay password pays the order,
 * a wrong password is refused, and an online payment comes back unpaid.
 */
public class PayOrderTest extends StubServerTest {

    @After
    public void forgetAppState() {
        // Clears the login and agent flags that Screens.login and setAgentUI set, so they do not
        // reach the next test.
        Screens.forgetAppState();
    }

    /** An order as saveThirdOrder stores it, and the pay screen opened for it as getPayConfig opens it. */
    static OrderPayActivity openPayScreen(String user, String orderNo) throws Exception {
        // Office charge 15000 plus service charge 35000 make 50000, the price extra below, shown
        // as ¥500.00 before any coupon.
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
        // The order is stored with an empty couponId, so any coupon comes from the choice made on
        // the pay screen.
        order.addProperty("couponId", "");
        // Saved under its orderNo, so a second test with the same number would replace it.
        Data.save("orders", "orderNo", order);

        // Logs in before the screen is built, since open() waits for this user's balance to
        // appear.
        Screens.login(user);
        return open(new Intent()
                .putExtra("orderNo", orderNo).putExtra("orderNoe", orderNo + "01").putExtra("diplomatNoe", "")
                .putExtra("bizName", "").putExtra("price", 50000D).putExtra("orderType", "third")
                .putExtra("businessId", "20").putExtra("number", 1).putExtra("orderOwner", "付款人")
                .putExtra("body", "商标变更"));
    }

    /** The pay screen opened as getPayConfig opens it, once it shows the user's balance and a price. */
    static OrderPayActivity open(Intent intent) {
        // These four extras are added to every intent opened here, including those the tests build
        // themselves.
        intent.putExtra("k", "pk").putExtra("s", "sk").putExtra("w", "wx").putExtra("receiveId", 2);
        // Names OrderPayActivity in the app's own package, as an in-app start would.
        intent.setClassName("com.dream.ipm", OrderPayActivity.class.getName());
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        View page = pay.getWindow().getDecorView();
        // Both texts get their prefixes only once the server has answered; returning earlier would
        // let tests assert on views not yet filled.
        waitUntil(() -> text(page, R.id.tv_order_pay_balance).startsWith("剩余") && text(page, R.id.tv_order_pay_total_price).startsWith("¥"));
        return pay;
    }

    static int status(String orderNo) {
        // The tests treat status 0 as unpaid and 1 as paid.
        return Data.find("orders", "orderNo", orderNo).get("status").getAsInt();
    }

    static long balance(String user) {
        // Read as a long in hundredths of a yuan, so the 500 yuan order lowers it by 50000.
        return Data.find("balances", "userId", user).get("balance").getAsLong();
    }

    private static void payFromBalance(OrderPayActivity pay, String password) {
        // Uses the user's own balance row, the one the normal pay page shows.
        payFromBalance(pay, R.id.cb_order_pay_balance_pay, password);
    }

    /** Pays from the balance through the balance row the screen shows (the user's or the agent's). */
    private static void payFromBalance(OrderPayActivity pay, int balanceRow, String password) {
        View page = pay.getWindow().getDecorView();
        // Polls until SharedStorage's balance-password value equals the logged-in uid; only then
        // is the balance row tapped.
        waitUntil(() -> SharedStorage.inst().getUserSetBalancePassword().equals(LoginInfo.inst().getUid()));
        page.findViewById(balanceRow).performClick();
        // Runs pending work so the row's effect is in place before the submit button's visibility
        // is checked.
        idle();
        // The user's row chooses the balance and 确认支付 pays; the agent's row pays at once, its page has no such
        // button (a tap on the hidden one would verify the price a second time, and that late answer reopens the
        // password dialog over the paid order's dialog).
        if (page.findViewById(R.id.bt_order_pay_submit).isShown()) {
            page.findViewById(R.id.bt_order_pay_submit).performClick();
        }
        // The dialog may show only after a server reply, so the test polls until it is the latest
        // dialog and showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BalancePasswordDialog && ShadowDialog.getLatestDialog().isShowing());
        BalancePasswordDialog dialog = (BalancePasswordDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pwd_real)).setText(password);
    }

    @Test
    public void payScreenShowsTheServersPriceLessTheChosenCoupon() throws Exception {
        // User 12003 is the one whose coupons this test counts.
        OrderPayActivity pay = openPayScreen("12003", "T-PAY-COUPON");
        View page = pay.getWindow().getDecorView();
        // Both of the user's coupons fit a 500 yuan order; the larger one is taken at first.
        waitUntil(() -> text(page, R.id.tv_order_pay_coupon_num).equals("2张可用"));
        // With the larger coupon taken, ¥500 less ¥100 gives ¥400.00; the 50 yuan coupon chosen
        // below gives ¥450.00, which fixes the larger one at 100.
        assertEquals("¥400.00", text(page, R.id.tv_order_pay_total_price));
        // The user's pay rows, not the agent's.
        assertTrue(page.findViewById(R.id.view_order_invite_pay).isShown());
        // The agent's share row stays hidden for a user who is not an agent.
        assertFalse(page.findViewById(R.id.view_agent_order_pay_wechat_share).isShown());

        // Opens the coupon chooser; idle lets its list show before the 50 yuan entry is clicked by
        // its text.
        page.findViewById(R.id.view_order_pay_coupon).performClick();
        idle();
        click(page, "￥50.0");
        page.findViewById(R.id.bt_coupon_choose_submit).performClick();
        idle();

        assertEquals("-￥50.0", text(page, R.id.tv_order_pay_coupon_status));
        // ¥500 less the chosen ¥50 coupon gives ¥450.00.
        assertEquals("¥450.00", text(page, R.id.tv_order_pay_total_price));
    }

    @Test
    public void balancePaymentWithTheRightPayPasswordPaysTheOrder() throws Exception {
        OrderPayActivity pay = openPayScreen("12002", "T-PAY-BALANCE");
        // Read before paying, so the drop can be measured.
        long before = balance("12002");

        // 135790 is the password this test treats as right for user 12002.
        payFromBalance(pay, "135790");
        waitUntil(() -> status("T-PAY-BALANCE") == 1);

        // The balance falls by exactly the order's 50000.
        assertEquals(before - 50000, balance("12002"));
        waitUntil(() -> "支付成功".equals(lastToast()));
        // On success the screen starts OrderWebActivity for a result, with a URL naming the paid
        // order.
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

        // A refused password leaves the order unpaid and the balance unchanged.
        assertEquals(0, status("T-PAY-WRONG"));
        assertEquals(before, balance("12002"));
        BalancePasswordDialog dialog = (BalancePasswordDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog stays open with its field emptied, ready for another try.
        assertEquals("", ((EditText) dialog.findViewById(R.id.et_pwd_real)).getText().toString());
    }

    @Test
    public void onlinePaymentComesBackUnpaid() throws Exception {
        OrderPayActivity pay = openPayScreen("12002", "T-PAY-ONLINE");
        View page = pay.getWindow().getDecorView();
        // WeChat pay starts ticked, so submit takes the online path without any choice.
        assertTrue(((CheckBox) page.findViewById(R.id.cb_order_pay_weixin_pay)).isChecked());

        page.findViewById(R.id.bt_order_pay_submit).performClick();
        waitUntil(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult payment = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), payment.intent.getComponent().getClassName());
        // PaymentActivity is only created, not shown; the result it holds after create is passed
        // back as RESULT_OK, and the screen reports it as a failed payment.
        ActivityController<PaymentActivity> channel = Robolectric.buildActivity(PaymentActivity.class, payment.intent).create();
        shadowOf(pay).receiveResult(payment.intent, Activity.RESULT_OK, shadowOf(channel.get()).getResultIntent());
        idle();

        assertTrue(lastToast().startsWith("支付失败"));
        assertEquals(0, status("T-PAY-ONLINE"));
        assertFalse(pay.isFinishing());
        // One charge was created on the server, yet the order stays unpaid and the pay screen
        // stays open for another attempt.
        assertEquals(1, Data.findAll("charges", "orderNo", "T-PAY-ONLINE").size());
    }

    /** A smart trademark order of the user as saveIntelligentOrder stores it: 1200 yuan for its classes. */
    private static void placeSmartOrder(String user, String orderNo) {
        // Unlike openPayScreen's order, this one has a total (120000, 1200 yuan) instead of office
        // and service charges, and has no productId.
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("orderNoe", orderNo + "01");
        order.addProperty("userId", user);
        order.addProperty("bizName", "星辰");
        order.addProperty("total", 120000);
        order.addProperty("status", 0);
        order.addProperty("couponId", "");
        Data.save("orders", "orderNo", order);
    }

    @Test
    public void smartOrderPriceIsTheServersAndIsCheckedBeforePaying() throws Exception {
        placeSmartOrder("12002", "ZN-PAY-CHECK");
        // As the documents screen after a self apply opens it.
        Screens.login("12002");
        // Only orderNo, orderType and body are passed, with no price extra, so the ¥1200.00 shown
        // comes from the stored total.
        OrderPayActivity pay = open(new Intent().putExtra("orderNo", "ZN-PAY-CHECK")
                .putExtra("orderType", "intelligent").putExtra("body", "商标注册"));
        View page = pay.getWindow().getDecorView();
        assertEquals("¥1200.00", text(page, R.id.tv_order_pay_total_price));

        // Submit first checks the price with the server, shown by the toast asserted below, and
        // then starts the online payment.
        page.findViewById(R.id.bt_order_pay_submit).performClick();
        waitUntil(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        assertEquals("校验成功", lastToast());
        assertEquals(PaymentActivity.class.getName(), shadowOf(pay).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The checked price is stored on the order as payable, equal to the total.
        assertEquals(120000, Data.find("orders", "orderNo", "ZN-PAY-CHECK").get("payable").getAsLong());
        assertEquals(1, Data.findAll("charges", "orderNo", "ZN-PAY-CHECK").size());
    }

    @Test
    public void friendPaymentSharesTheMergedOrderToWechat() throws Exception {
        placeSmartOrder("12002", "ZN-PAY-FRIEND");
        // As the agent's order confirmation opens it, with the order's sub-order number.
        Screens.login("12002");
        // Passes the sub-order number and businessId as the agent's confirmation does.
        OrderPayActivity pay = open(new Intent().putExtra("orderNo", "ZN-PAY-FRIEND").putExtra("orderNoe", "ZN-PAY-FRIEND01")
                .putExtra("orderType", "intelligent").putExtra("businessId", "666").putExtra("body", "商标注册"));
        View page = pay.getWindow().getDecorView();

        // Chooses the friend-payment row before submitting.
        page.findViewById(R.id.view_order_invite_pay).performClick();
        idle();
        page.findViewById(R.id.bt_order_pay_submit).performClick();
        // Submitting creates a payGroups record that lists this order in orderNos.
        waitUntil(() -> Data.find("payGroups", "orderNos", "ZN-PAY-FRIEND") != null);

        // That group's batchNo is what the WeChat share has to point to.
        String batchNo = Data.find("payGroups", "orderNos", "ZN-PAY-FRIEND").get("batchNo").getAsString();
        // Polls until the share request is a web page whose URL ends in that batchNo.
        waitUntil(() -> WechatShareComponent.getRequest() != null
                && WechatShareComponent.getRequest().message.mediaObject instanceof WXWebpageObject
                && ((WXWebpageObject) WechatShareComponent.getRequest().message.mediaObject).webpageUrl.endsWith("payOrderNo=" + batchNo));
    }

    /** A trademark registration (product 1) of user 12002 for one class: 800 yuan, safe register 300 yuan a class. */
    private static JsonObject registrationOrder(String orderNo) {
        // 30000 office plus 50000 service make 80000, 800 yuan; insuranceService 30000 is the 300
        // yuan safe register price for the one class.
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userId", "12002");
        order.addProperty("productId", 1);
        order.addProperty("number", 1);
        order.addProperty("officeCharge", 30000);
        order.addProperty("serviceCharge", 50000);
        order.addProperty("insuranceService", 30000);
        order.addProperty("status", 0);
        order.addProperty("couponId", "");
        return order;
    }

    @Test
    public void safeRegisterChosenOnThePayScreenIsAddedToTheOrder() throws Exception {
        // The order is stored without an insurance field, so safe register starts unchosen.
        Data.save("orders", "orderNo", registrationOrder("T-PAY-SAFE"));
        // The user's one coupon, for trademark registrations only, is taken at first.
        Data.save("coupons", "id", JsonParser.parseString("{\"id\": 6, \"userId\": \"12002\", \"money\": 50.0, \"rule\": \"300\", \"bizName\": \"商标注册\","
                + " \"bizType\": \"1\", \"validDate\": \"2099-12-31\", \"status\": 1, \"orderId\": \"\"}").getAsJsonObject());
        // A trademark registration (product 1) offers the safe register insurance, 300 yuan a class.
        Screens.login("12002");
        // businessId 1 marks a trademark registration, for which the page offers safe register.
        OrderPayActivity pay = open(new Intent().putExtra("orderNo", "T-PAY-SAFE").putExtra("orderType", "third")
                .putExtra("businessId", "1").putExtra("body", "商标注册"));
        View page = pay.getWindow().getDecorView();
        // Waits until the one stored coupon is counted as usable.
        waitUntil(() -> text(page, R.id.tv_order_pay_coupon_num).equals("1张可用"));
        // 800 yuan less the 50 yuan coupon gives ¥750.00.
        assertEquals("¥750.00", text(page, R.id.tv_order_pay_total_price));

        // The natural tap is on the words 安心注册, the radio's own text.
        touch(pay, page.findViewById(R.id.rb_order_pay_safe_register_choose));
        // Ticking safe register opens an intro; the document row and then its confirm button
        // accept it.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_safe_register_confirm_document).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_safe_register_intro_know).performClick();
        idle();
        // One class at 300 yuan: ¥750 plus ¥300 gives ¥1050.00.
        assertEquals("¥300.00", text(page, R.id.tv_order_pay_safe_register_price_bottom));
        assertEquals("¥1050.00", text(page, R.id.tv_order_pay_total_price));

        // Back from the coupon page with the coupon, the page's views made again, the row still shows its price and line,
        // and 支付宝支付 ticked before it charges by the way that shows ticked after it.
        page.findViewById(R.id.view_order_pay_zhifubao_pay).performClick();
        // Alipay is ticked first; leaving for the coupon page and submitting there rebuilds the
        // page's views.
        page.findViewById(R.id.view_order_pay_coupon).performClick();
        idle();
        page.findViewById(R.id.bt_coupon_choose_submit).performClick();
        idle();
        // After the rebuild the row still shows its per-class price and second line, and the total
        // keeps the insurance.
        assertEquals("¥300.00/类", text(page, R.id.tv_order_pay_safe_register_price));
        assertEquals("守护你的商标，驳回全额退费，每月仅25元", text(page, R.id.tv_order_pay_safe_register_second_title));
        assertEquals("¥1050.00", text(page, R.id.tv_order_pay_total_price));

        page.findViewById(R.id.bt_order_pay_submit).performClick();
        waitUntil(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        JsonObject stored = Data.find("orders", "orderNo", "T-PAY-SAFE");
        // The stored order records insurance 1 and payable 105000, matching ¥1050.00.
        assertEquals(1, stored.get("insurance").getAsInt());
        assertEquals(105000, stored.get("payable").getAsLong());
        // Reads which box shows ticked now, and the charge's channel must follow that box.
        boolean alipayTicked = ((CheckBox) page.findViewById(R.id.cb_order_pay_zhifubao_pay)).isChecked();
        assertEquals(alipayTicked ? "alipay" : "wx", Data.find("charges", "orderNo", "T-PAY-SAFE").get("channel").getAsString());
    }

    @Test
    public void readingTheSafeRegisterIntroKeepsTheOrdersInsurance() throws Exception {
        // Stored with insurance already set to 1, so the page opens with safe register chosen.
        JsonObject order = registrationOrder("T-PAY-SAFE-HELD");
        order.addProperty("insurance", 1);
        Data.save("orders", "orderNo", order);
        Screens.login("12002");
        OrderPayActivity pay = open(new Intent().putExtra("orderNo", "T-PAY-SAFE-HELD").putExtra("orderType", "third")
                .putExtra("businessId", "1").putExtra("body", "商标注册"));
        View page = pay.getWindow().getDecorView();
        // Waits for the insurance price, which shows only once the stored order has loaded.
        waitUntil(() -> text(page, R.id.tv_order_pay_safe_register_price_bottom).equals("¥300.00"));
        // 800 plus 300 gives ¥1100.00.
        assertEquals("¥1100.00", text(page, R.id.tv_order_pay_total_price));

        // The ⓘ beside 安心注册 opens the intro only to read; closed unticked, the insurance stays.
        page.findViewById(R.id.iv_order_pay_safe_register_intro).performClick();
        // Closing the intro by its close icon, without ticking anything, leaves the price and
        // total as they were.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_safe_register_intro_close).performClick();
        idle();
        assertEquals("¥300.00", text(page, R.id.tv_order_pay_safe_register_price_bottom));
        assertEquals("¥1100.00", text(page, R.id.tv_order_pay_total_price));
    }

    @Test
    public void anAgentsPaidOrderOffersItsMaterialsToDownload() throws Exception {
        Screens.login("12002");
        // Agent mode is set after login and before the screen opens, so the agent's rows are
        // built.
        LoginInfo.inst().setAgentUI(true);
        OrderPayActivity pay = openPayScreen("12002", "H-PAY-AGENT");
        // An agent's H order: the agent's pay rows, not the user's page.
        assertFalse(pay.findViewById(R.id.view_order_invite_pay).isShown());
        // Its 在线客服 button shows a picture.
        assertTrue(((ImageView) pay.findViewById(R.id.iv_agent_order_pay_customer_service)).getDrawable() != null);
        // The agent layout hides the submit button, so payFromBalance skips it and the row pays
        // directly.
        assertFalse(pay.findViewById(R.id.bt_order_pay_submit).isShown());
        payFromBalance(pay, R.id.view_agent_order_pay_balance, "135790");
        // Waits for the success dialog that holds the download row.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.view_pay_success_download_file) != null);
        // The balance payment marked the order paid.
        assertEquals(1, status("H-PAY-AGENT"));

        // Grants both storage permissions on the application before the download tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowDialog.getLatestDialog().findViewById(R.id.view_pay_success_download_file).performClick();
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // The download opens OnlineFileShareActivity with the file's URL as an extra.
        Intent file = shadowOf(pay).getNextStartedActivity();
        assertEquals(OnlineFileShareActivity.class.getName(), file.getComponent().getClassName());
        // The URL ends with the order's material file name.
        assertTrue(file.getStringExtra("fileUrl").endsWith("/material/H-PAY-AGENT.txt"));
    }
}

/*
 * Drives the agent's other-business screen against the server's data: each test opens the screen
 * logged in as the agent, adds items through the price editor, then goes through the submit dialog
 * and the agreement page before saving or paying, and checks what the server then holds. The
 * helpers submit and acceptAgreement must be called in that order, because acceptAgreement reads
 * its row from the latest dialog, which submit leaves showing. The controller is kept so one test
 * can stop and restart the screen, and forget empties the order tables so each test's empty checks
 * hold.
 */
package com.dream.ipm.agenttools;

import static com.dream.ipm.usercenter.agent.AgentScreens.click;
import static com.dream.ipm.usercenter.agent.AgentScreens.idle;
import static com.dream.ipm.usercenter.agent.AgentScreens.shownPdf;
import static com.dream.ipm.usercenter.agent.AgentScreens.startedActivity;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForText;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.OnlineCustomerServiceActivity;
import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * Orders of other businesses: the agent adds an item of a partner product at its own price,
 * fills in the customer, reads (a PDF of the parties and items) and accepts the service agreement
 * and saves; the server holds the order. Orders paid at once are charged together on the pay screen.
 */
@Config(qualifiers = "w360dp-h800dp")
public class OtherBusinessTest extends StubServerTest {

    /**
     * Kept beside the activity so a test can drive the screen's lifecycle, as the customer-service
     * test does with pause, stop, restart and resume.
     */
    private ActivityController<OtherBusinessActivity> controller;
    private OtherBusinessActivity activity;

    /**
     * setup runs create, start and resume; waiting for the first product's name means the product
     * groups have arrived from the server before any test reads the price field.
     */
    @Before
    public void open() throws Exception {
        AgentScreens.mountStorage();
        AgentScreens.loginInAgentMode(AgentScreens.AGENT);
        controller = Robolectric.buildActivity(OtherBusinessActivity.class).setup();
        activity = controller.get();
        waitForText(activity, "软件著作权登记");
    }

    /**
     * Removes every pfbaOrders row together with the orders row of the same number, so the isEmpty
     * checks and the single-order count start from nothing in the next test.
     */
    @After
    public void forget() {
        for (JsonObject order : Data.all("pfbaOrders")) {
            Data.delete("pfbaOrders", "orderNo", order.get("orderNo").getAsString());
            Data.delete("orders", "orderNo", order.get("orderNo").getAsString());
        }
        AgentScreens.forgetAppState();
    }

    @Test
    public void savesAnOrderAtTheAgentsPrice() throws Exception {
        // The first product of the first group, at its minimum price.
        assertEquals("800", text(R.id.et_other_business_price));
        edit(R.id.et_other_business_price, "1000");
        activity.findViewById(R.id.tv_business_edit_save).performClick();
        idle();
        // The total counts only saved items, so it shows 1000.00 only after 保存; the refused-price
        // test shows it staying at 0.00.
        assertEquals("¥ 1000.00", text(R.id.tv_other_business_total_price));
        // Saved, the item is listed and its editor (price, quantity, 保存) is closed.
        assertFalse(activity.findViewById(R.id.et_other_business_price).isShown());

        Dialog submit = submit();
        String agreement = acceptAgreement();
        assertTrue(agreement, agreement.contains("甲方：赵六 13900000001 zhaoliu@example.com")
                && agreement.contains("版权 软件著作权登记 x1 1000.00元"));
        submit.findViewById(R.id.bt_dialog_other_business_submit_save).performClick();
        // Saving reaches the server in the background, so the test polls until the order row
        // appears rather than reading it at once.
        waitUntil(() -> !Data.all("pfbaOrders").isEmpty());
        List<JsonObject> orders = Data.all("pfbaOrders");
        assertEquals(1, orders.size());
        assertEquals("软件著作权登记", orders.get(0).get("productName").getAsString());
        // The server holds the total in hundredths: the 1000.00 item becomes 100000.
        assertEquals(100000, orders.get(0).get("total").getAsInt());
        assertEquals("赵六", orders.get(0).get("contactName").getAsString());
        assertEquals(AgentScreens.AGENT, orders.get(0).get("userId").getAsString());
        waitUntil(activity::isFinishing);
    }

    /**
     * Two items, 1000 and the 800 minimum, give the 1800.00 on the pay screen and a charge of
     * 180000 hundredths.
     */
    @Test
    public void ordersPaidAtOnceAreChargedTogether() throws Exception {
        edit(R.id.et_other_business_price, "1000");
        activity.findViewById(R.id.tv_business_edit_save).performClick();
        // A second item, at its minimum price.
        activity.findViewById(R.id.view_add_business).performClick();
        activity.findViewById(R.id.tv_business_edit_save).performClick();
        idle();
        Dialog submit = submit();
        acceptAgreement();
        submit.findViewById(R.id.bt_dialog_other_business_submit_pay).performClick();

        // The pay screen is built here from the intent the other-business screen started, so it
        // receives the same order number extra that the charge is later looked up by.
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, startedActivity(OrderPayActivity.class)).setup().get();
        waitForText(pay, "¥1800.00");
        // The agent's other-business order: the agent's pay page, paid with its WeChat row.
        assertFalse(pay.findViewById(R.id.view_order_page_main).isShown());
        pay.findViewById(R.id.view_agent_order_pay_wechat).performClick();
        String orderNo = pay.getIntent().getStringExtra("orderNo");
        waitUntil(() -> !Data.findAll("charges", "orderNo", orderNo).isEmpty());
        assertEquals(180000, Data.findAll("charges", "orderNo", orderNo).get(0).get("amount").getAsLong());
    }

    /**
     * Clicking the checkbox after acceptAgreement turns the acceptance off again; save must then
     * be refused with no order reaching the server.
     */
    @Test
    public void anAgreementUntickedAfterReadingStopsTheSave() throws Exception {
        activity.findViewById(R.id.tv_business_edit_save).performClick();
        idle();
        Dialog submit = submit();
        acceptAgreement();
        ((CheckBox) submit.findViewById(R.id.cb_accept_agreement)).performClick();
        submit.findViewById(R.id.bt_dialog_other_business_submit_save).performClick();
        // Refused: the dialog stays and the agreement is opened again to be read.
        assertTrue(submit.isShowing());
        // acceptAgreement already took the first start request off the queue, so a non-null peek
        // here means the agreement page was started anew.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertTrue(Data.all("pfbaOrders").isEmpty());
    }

    /**
     * 700 is under the first product's 800 minimum: the notice appears, no item is added so the
     * total stays at zero, and nothing is saved.
     */
    @Test
    public void refusesAPriceBelowTheMinimum() {
        edit(R.id.et_other_business_price, "700");
        activity.findViewById(R.id.tv_business_edit_save).performClick();
        idle();
        assertEquals("最低价格不能低于¥800", text(R.id.tv_order_price_notice));
        assertEquals("¥ 0.00", text(R.id.tv_other_business_total_price));
        assertTrue(Data.all("pfbaOrders").isEmpty());
    }

    /**
     * Position 1 of the product list is picked, the type is switched through the popup menu, and
     * the screen goes to customer service and comes back; the service shown afterwards belongs to
     * the new type, not the earlier pick.
     */
    @Test
    public void aServicePickedUnderAnotherBusinessTypeStaysBehindAfterCustomerService() {
        // 美术作品登记 picked from the list, then 其他业务 from the menu, and 客服 seen.
        activity.findViewById(R.id.view_other_business_service).performClick();
        idle();
        ((ListView) activity.findViewById(R.id.lv_agent_product_choose)).performItemClick(null, 1, 1);
        idle();
        activity.findViewById(R.id.view_other_business_type).performClick();
        idle();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "其他业务");
        activity.findViewById(R.id.imageview_right).performClick();
        startedActivity(OnlineCustomerServiceActivity.class);
        // The started customer-service intent is taken off the queue first, then the screen is
        // brought back through pause, stop, restart, start and resume, as returning from that page
        // would.
        controller.pause().stop().restart().start().resume();
        idle();

        assertEquals("其他业务", text(R.id.tv_other_business_type));
        assertEquals("商标设计", text(R.id.tv_other_business_service));
    }

    /** The customer filled in and the order submitted: the submit dialog. */
    private Dialog submit() {
        // Expects at least one saved item; fills the three customer fields, presses the order
        // button and returns the dialog it opens, found as the latest dialog.
        edit(R.id.et_other_business_client_name, "赵六");
        edit(R.id.et_other_business_client_phone, "13900000001");
        edit(R.id.et_other_business_client_email, "zhaoliu@example.com");
        activity.findViewById(R.id.tv_save_other_business_order).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The agreement, opened from the submit dialog, read and accepted on its page; its text. */
    private String acceptAgreement() throws IOException {
        // The agreement page is started for a result, so the test builds it from the queued
        // intent, reads the PDF text its fragment shows, confirms, and hands the page's result
        // code back to the activity itself, since the two activities are built apart.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_place_order_accept_agreement).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        CommonActivityEx page = Robolectric.buildActivity(CommonActivityEx.class, open).setup().get();
        OtherBusinessDocumentFragment document = (OtherBusinessDocumentFragment) page.getCurContentFragment();
        String text = shownPdf(document.binding.pdfFileView, document.localPdfPath);
        assertTrue(document.binding.tvDocumentActionConfirm.isShown());
        document.binding.tvDocumentActionConfirm.performClick();
        shadowOf(activity).receiveResult(open, shadowOf(page).getResultCode(), null);
        return text;
    }

    private void edit(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

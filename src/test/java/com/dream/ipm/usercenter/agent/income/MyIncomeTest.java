/*
 * Exercises the agent's income screens in MyIncomeActivity against the stub server, each test
 * logged in as the seeded agent. The tests cover the income tabs and their records, unbinding a
 * card, the tab underline, the funnel filter and a full bind followed by withdrawals. Each is
 * driven through the real views and checked on screen and in the server's agents and incomeRecords
 * collections. @Before keeps the agent's record. @After writes that record back, deletes matching
 * withdrawal records and clears app state.
 */
package com.dream.ipm.usercenter.agent.income;

import static com.dream.ipm.usercenter.agent.AgentScreens.click;
import static com.dream.ipm.usercenter.agent.AgentScreens.idle;
import static com.dream.ipm.usercenter.agent.AgentScreens.next;
import static com.dream.ipm.usercenter.agent.AgentScreens.root;
import static com.dream.ipm.usercenter.agent.AgentScreens.touch;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForText;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForToast;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitUntil;
import static com.dream.ipm.usercenter.agent.AgentScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;
import stubserver.Users;

/**
 * The agent's income: a bank card bound with the SMS code is stored and listed on the
 * income screen, and a withdrawal above the withdrawable income is refused while one within it is
 * recorded; the funnel filters the records.
 */
public class MyIncomeTest extends StubServerTest {

    private JsonObject agent;

    @Before
    public void login() throws Exception {
        // Read before login, so the copy saved back in @After is the agent as seeded.
        agent = Data.find("agents", "fuid", AgentScreens.AGENT);
        AgentScreens.loginInAgentMode(AgentScreens.AGENT);
    }

    @After
    public void forget() {
        Data.save("agents", "fuid", agent);
        for (JsonObject record : Data.findAll("incomeRecords", "fuid", AgentScreens.AGENT)) {
            // Only records whose order number starts with W and whose status is 2 are deleted. The
            // agent's other incomeRecords stay for the next test.
            if (record.get("inoutorders").getAsString().startsWith("W") && record.get("status").getAsInt() == 2) {
                Data.delete("incomeRecords", "recordId", record.get("recordId").getAsString());
            }
        }
        AgentScreens.forgetAppState();
    }

    @Test
    public void theIncomeTabListsTheIncomeRecords() {
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        idle();
        // The income tab must list the seeded order, its +400.00 line and a withdrawn-state label.
        income.findViewById(R.id.rb_agent_order_type_four).performClick();
        waitForText(income, "订单编号:T20260302000001");
        waitForText(income, "+400.00");
        waitForText(income, "已提现");

        // Opened again (收入 → 支出 → 全部 → 支出 → 收入), a tab lists each of its records once.
        income.findViewById(R.id.rb_agent_order_type_one).performClick();
        waitForText(income, "-200.00");
        income.findViewById(R.id.rb_agent_order_type_five).performClick();
        // Pending work is drained after each switch, so each count below reflects a finished
        // reload of the tab.
        waitForPendingWork();
        income.findViewById(R.id.rb_agent_order_type_one).performClick();
        waitForPendingWork();
        // shown counts every visible match, so a count of 1 proves the expense row was not added
        // again when the tab was reopened.
        assertEquals(1, shown(root(income), "-200.00"));
        income.findViewById(R.id.rb_agent_order_type_four).performClick();
        waitForPendingWork();
        assertEquals(1, shown(root(income), "+400.00"));
    }

    /**
     * Counts every shown TextView under root whose text equals the given text, whereas withText
     * stops at the first. isShown also checks ancestors, so text inside a hidden tab's views is
     * not counted.
     */
    private static int shown(View root, String text) {
        int count = root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString()) ? 1 : 0;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            count += shown(((ViewGroup) root).getChildAt(i), text);
        }
        return count;
    }

    @Test
    public void unbindingTheCardShowsItUnbound() {
        JsonObject card = new JsonObject();
        card.addProperty("fbank", "示例银行");
        card.addProperty("fbankcode", "6222000011112222");
        // The card is set both on the server and in LoginInfo's cached agent detail, so the screen
        // opens showing a bound card.
        Data.update("agents", "fuid", AgentScreens.AGENT, card);
        LoginInfo.inst().getAgentDetailData().setFbank("示例银行");
        LoginInfo.inst().getAgentDetailData().setFbankcode("6222000011112222");
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        idle();
        MyIncomeFragment screen = (MyIncomeFragment) income.getSupportFragmentManager().findFragmentById(R.id.container_draw_content);
        assertEquals(View.VISIBLE, screen.layoutBandedBankCardInfo.getVisibility());

        screen.btnUnband.performClick();
        idle();
        // Confirming the dialog sends the unbind request. The test waits for the server's
        // fbankcode to empty, then for pending work, so the screen has applied the reply before
        // its visibilities are read.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil(() -> "".equals(Data.find("agents", "fuid", AgentScreens.AGENT).get("fbankcode").getAsString()));
        waitForPendingWork();
        assertEquals(View.GONE, screen.layoutBandedBankCardInfo.getVisibility());
        assertEquals(View.VISIBLE, screen.textBankCardToBind.getVisibility());
    }

    @Test
    public void switchingTabsLeavesTheLineUnderThemWhole() {
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        idle();
        income.findViewById(R.id.rb_agent_order_type_one).performClick();
        idle();
        MyIncomeFragment screen = (MyIncomeFragment) income.getSupportFragmentManager().findFragmentById(R.id.container_draw_content);
        // After switching to the expense tab, the underline's left and right margins must both
        // stay 0.
        ViewGroup.MarginLayoutParams line = (ViewGroup.MarginLayoutParams) screen.tab_line_bg.getLayoutParams();
        assertEquals(0, line.leftMargin);
        assertEquals(0, line.rightMargin);
    }

    @Test
    public void theFunnelFiltersTheShownRecordsByState() {
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        idle();
        income.findViewById(R.id.rb_agent_order_type_five).performClick();
        waitForText(income, "订单编号:T20260302000001");

        // The funnel opens a dialog, and its decor view is searched for the state and confirm
        // labels.
        touch(income, income.findViewById(R.id.btn_chat));
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(panel, "已提现");
        click(panel, "确定");
        // Filtering by the withdrawn state removes the first order's row, while the other order's
        // row must remain.
        waitUntil(() -> withText(root(income), "订单编号:T20260302000001") == null);
        assertNotNull(withText(root(income), "订单编号:T20260201000001"));
    }

    @Test
    public void bindsABankCardAndWithdrawsWithinTheIncome() {
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        idle();
        // With no card bound, the bind prompt is visible and opens BankBindActivity.
        assertEquals(View.VISIBLE, income.findViewById(R.id.textBankCardToBind).getVisibility());

        // Bind: the card's details, then the SMS code sent to the agent's phone.
        income.findViewById(R.id.textBankCardToBind).performClick();
        BankBindActivity bind = next(income, BankBindActivity.class);
        BankBindFragment form = (BankBindFragment) bind.getSupportFragmentManager().findFragmentById(R.id.layout_content);
        form.etBankName.setText("示例银行");
        form.etBankCardNumber.setText("6222000011112222");
        form.etOpenAccountBank.setText("示例银行北京分行");
        form.btnNextStep.performClick();
        idle();
        BankCardBindCheckFragment check = (BankCardBindCheckFragment) bind.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        check.btnSendCheckCode.performClick();
        waitForToast("获取验证码成功！");
        // The typed code is the last one the server sent to the agent's phone, read back through
        // Users.
        check.etInputCheckcode.setText(Users.lastCode("13800001601"));
        check.btnOk.performClick();
        // The bind activity finishing is the sign the server accepted the code. fbankcode is
        // checked on the server right after.
        waitUntil(bind::isFinishing);
        assertEquals("6222000011112222", Data.find("agents", "fuid", AgentScreens.AGENT).get("fbankcode").getAsString());

        // Robolectric does not pass results between separately built activities. The test
        // therefore hands bind's result code and intent to income, against the intent income
        // started for a result.
        ShadowActivity shadowBind = shadowOf(bind);
        shadowOf(income).receiveResult(shadowOf(income).getNextStartedActivityForResult().intent,
                shadowBind.getResultCode(), shadowBind.getResultIntent());
        idle();
        MyIncomeFragment screen = (MyIncomeFragment) income.getSupportFragmentManager().findFragmentById(R.id.container_draw_content);
        assertEquals("示例银行", screen.textBankName.getText().toString());
        assertEquals("6222000011112222", screen.textBankCardNum.getText().toString());
        assertEquals(View.VISIBLE, screen.layoutBandedBankCardInfo.getVisibility());

        // Withdraw: 800.00 can be withdrawn (1000 of income less 200 withdrawn), as the screen says.
        assertEquals("800.00", screen.textAccountBalance.getText().toString());
        screen.btnWithdraw.performClick();
        idle();
        WithdrawFragment withdraw = (WithdrawFragment) income.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // 900 exceeds the 800.00 withdrawable, so the step is refused with a toast and nothing is
        // recorded.
        withdraw.etWithdrawAmount.setText("900");
        withdraw.btnNextStep.performClick();
        waitForToast("提现金额不能大于可提现金额");

        withdraw.etWithdrawAmount.setText("300");
        withdraw.btnNextStep.performClick();
        waitForToast("提现申请已提交");
        // After the 300 withdrawal the balance is 800.00 − 300 = 500.00. It is polled because the
        // screen updates only after the server replies.
        waitUntil(() -> "500.00".equals(screen.textAccountBalance.getText().toString()));
        assertTrue(Data.findAll("incomeRecords", "fuid", AgentScreens.AGENT).stream()
                .anyMatch(r -> r.get("inout").getAsInt() == 2 && r.get("price").getAsString().equals("300.00")));
    }
}

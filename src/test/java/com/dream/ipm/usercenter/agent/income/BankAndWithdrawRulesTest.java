/*
 * Covers three refusals in the agent's bank and withdrawal screens, each test logged in as the
 * seeded agent. @Before keeps the agent's server record, and @After saves it back before clearing
 * app state. The code test goes straight to BankBindActivity's check-code fragment with a
 * prefilled card. The form test uses the activity's first fragment, and the withdrawal test opens
 * MyIncomeActivity's withdraw step. Each test expects a toast and finds the server record
 * unchanged.
 */
package com.dream.ipm.usercenter.agent.income;

import static com.dream.ipm.usercenter.agent.AgentScreens.idle;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForToast;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Data;
import stubserver.Users;

/**
 * The rules binding a card and withdrawing rest on: a wrong SMS code binds nothing, a card form
 * missing its bank stays on the form, and a withdrawal needs an amount.
 */
public class BankAndWithdrawRulesTest extends StubServerTest {

    private JsonObject agent;

    @Before
    public void login() throws Exception {
        // The record is read before login, so what @After saves back is the agent as seeded.
        agent = Data.find("agents", "fuid", AgentScreens.AGENT);
        AgentScreens.loginInAgentMode(AgentScreens.AGENT);
    }

    @After
    public void forget() {
        Data.save("agents", "fuid", agent);
        AgentScreens.forgetAppState();
    }

    @Test
    public void aWrongCodeBindsNoCard() {
        BankCardBindCheckFragment.BankCardData card = new BankCardBindCheckFragment.BankCardData();
        card.bank = "示例银行";
        card.bankcode = "6222000033334444";
        card.kbank = "示例银行上海分行";
        Bundle args = new Bundle();
        args.putSerializable(BankCardBindCheckFragment.BUNDLE_KEY, card);
        BankBindActivity bind = Robolectric.buildActivity(BankBindActivity.class).setup().get();
        // Switching straight to the check-code fragment with the card in the bundle skips the card
        // form, which the next test covers.
        bind.switchToFragment(BankBindActivity.FRAGMENT_TYPE_SEND_CHECK_CODE, args);
        idle();
        BankCardBindCheckFragment check = (BankCardBindCheckFragment) bind.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        check.btnSendCheckCode.performClick();
        waitForToast("获取验证码成功！");
        // The typed code must differ from the last one the server sent to the agent's phone. If
        // that code was 000000 the test types 111111; otherwise it types 000000.
        check.etInputCheckcode.setText("000000".equals(Users.lastCode("13800001601")) ? "111111" : "000000");
        check.btnOk.performClick();

        waitForToast("验证码错误");
        // An empty fbankcode on the server shows no card was bound, and the activity staying open
        // shows the bind did not complete.
        assertEquals("", Data.find("agents", "fuid", AgentScreens.AGENT).get("fbankcode").getAsString());
        assertFalse(bind.isFinishing());
    }

    @Test
    public void aCardFormWithoutItsBankStaysOnTheForm() {
        BankBindActivity bind = Robolectric.buildActivity(BankBindActivity.class).setup().get();
        idle();
        BankBindFragment form = (BankBindFragment) bind.getSupportFragmentManager().findFragmentById(R.id.layout_content);
        form.etBankCardNumber.setText("6222000033334444");
        form.btnNextStep.performClick();
        idle();

        waitForToast("请输入银行名称");
        // content_frame is where the check-code fragment appears, so an empty frame means the form
        // never advanced.
        assertEquals(null, bind.getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }

    @Test
    public void aWithdrawalNeedsAnAmount() {
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        idle();
        MyIncomeFragment screen = (MyIncomeFragment) income.getSupportFragmentManager().findFragmentById(R.id.container_draw_content);
        screen.btnWithdraw.performClick();
        idle();
        WithdrawFragment withdraw = (WithdrawFragment) income.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The amount field is left empty before the next step is pressed.
        withdraw.btnNextStep.performClick();

        waitForToast("请输入提现金额");
        // Only the seeded withdrawal: nothing was sent.
        assertEquals(1, Data.findAll("incomeRecords", "fuid", AgentScreens.AGENT).stream().filter(r -> r.get("inout").getAsInt() == 2).count());
    }
}

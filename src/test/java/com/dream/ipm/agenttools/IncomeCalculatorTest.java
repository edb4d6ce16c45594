package com.dream.ipm.agenttools;

import static com.dream.ipm.usercenter.agent.AgentScreens.click;
import static com.dream.ipm.usercenter.agent.AgentScreens.idle;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForText;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dream.ipm.R;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The income calculator: it lists the calculator's products by business type and computes
 * the partner's income of an order from the service charge typed and the quantity.
 */
public class IncomeCalculatorTest extends StubServerTest {

    private IncomeCalculatorActivity activity;

    @Before
    public void openCalculator() throws Exception {
        AgentScreens.loginInAgentMode(AgentScreens.AGENT);
        activity = Robolectric.buildActivity(IncomeCalculatorActivity.class).setup().get();
        waitForText(activity, "商标注册");
    }

    @After
    public void forget() {
        AgentScreens.forgetAppState();
    }

    @Test
    public void computesThePartnersIncomeFromTheChargeAndQuantity() {
        // The first product of the first business type, with its service charge (800) filled in.
        assertEquals("商标业务", text(R.id.tv_income_calculator_business_type));
        assertEquals("800", ((EditText) activity.findViewById(R.id.et_income_calculator_service_price)).getText().toString());
        activity.findViewById(R.id.bt_income_add_num).performClick();
        assertEquals("¥ 540.00", text(R.id.tv_income_calculator_official_price));

        ((EditText) activity.findViewById(R.id.et_income_calculator_service_price)).setText("1000");
        activity.findViewById(R.id.tv_income_calculator_get_result).performClick();

        // 2 x 1000 yuan of service, less the platform's 40% of the 2 x 500 minimum and 6% tax.
        waitForText(activity, "¥ 1480.00");

        // Its detail gives each figure beside its word: the tax is 6% of the 2 x 1000 yuan.
        activity.findViewById(R.id.iv_income_calculator_result_detail).performClick();
        AgentScreens.idle();
        ViewGroup taxRow = (ViewGroup) AgentScreens.withText(AgentScreens.root(activity), "发票税费").getParent();
        assertEquals("¥ 120.00", ((TextView) taxRow.getChildAt(1)).getText().toString());
    }

    @Test
    public void refusesAChargeBelowTheProductsMinimum() {
        ((EditText) activity.findViewById(R.id.et_income_calculator_service_price)).setText("400");
        activity.findViewById(R.id.tv_income_calculator_get_result).performClick();

        waitForToast("自定义服务费不能低于500元/件");
        assertEquals("¥ 0.00", text(R.id.tv_income_calculator_result));
    }

    @Test
    public void aServicePickedUnderAnotherBusinessTypeStaysBehindAfterTheDetail() {
        // 商标续展 picked from the list, then 专利业务 from the menu, figured and its detail seen.
        activity.findViewById(R.id.view_income_calculator_service).performClick();
        idle();
        ((ListView) activity.findViewById(R.id.lv_agent_product_choose)).performItemClick(null, 1, 1);
        idle();
        activity.findViewById(R.id.view_income_calculator_business_type).performClick();
        idle();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "专利业务");
        activity.findViewById(R.id.tv_income_calculator_get_result).performClick();
        waitForText(activity, "¥ 1130.00");
        activity.findViewById(R.id.iv_income_calculator_result_detail).performClick();
        idle();
        activity.onBackPressed();
        idle();

        assertEquals("专利业务", text(R.id.tv_income_calculator_business_type));
        assertEquals("实用新型专利", text(R.id.tv_income_calculator_service));
        assertEquals("¥ 1130.00", text(R.id.tv_income_calculator_result));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

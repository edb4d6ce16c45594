package com.dream.ipm.usercenter.authorization;

import static com.dream.ipm.usercenter.agent.AgentScreens.idle;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The checks of the certification steps: the identity step needs an 18-character ID number and
 * the ID card's validity; the resume step needs a valid email.
 */
@Config(qualifiers = "w360dp-h800dp")
public class CertificationRulesTest extends StubServerTest {

    private AuthorizationActivity activity;

    @Before
    public void open() throws Exception {
        AgentScreens.login("16002");
        AgentDataMgr.inst().resetData();
        activity = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        idle();
    }

    @After
    public void forget() {
        AgentDataMgr.inst().resetData();
        AgentScreens.forgetAppState();
    }

    @Test
    public void theIdentityStepNeedsAFullIdNumberAndItsValidity() {
        AuthorizationFragment identity = (AuthorizationFragment) fragment(R.id.content);
        identity.etRealName.setText("王五");
        identity.showRegion("北京市");
        identity.etIdNumbe.setText("11010119920202345");
        identity.btnNextStep.performClick();
        waitForToast("请输入18位身份证号码");

        identity.etIdNumbe.setText("110101199202023456");
        identity.btnNextStep.performClick();
        waitForToast("请选择证件有效期");
        assertTrue(fragment(R.id.content_frame) == null);
    }

    @Test
    public void theResumeStepNeedsAValidEmail() {
        activity.switchToFragment(AuthorizationActivity.FRAGMENT_TYPE_WORK_RESUME, null);
        idle();
        WorkResumeWriteFragment resume = (WorkResumeWriteFragment) fragment(R.id.content_frame);
        resume.etEmail.setText("wangwu.example.com");
        resume.etDetailAddress.setText("北京市朝阳区示例路2号");
        resume.etWorkYear.setText("6");
        resume.btnNextStep.performClick();

        waitForToast("邮箱地址不合法");
        assertTrue(fragment(R.id.content_frame) instanceof WorkResumeWriteFragment);
    }

    @Test
    public void theBusinessStepTakesTrademarkAgainAfterPatent() {
        activity.switchToFragment(AuthorizationActivity.FRAGMENT_TYPE_BUSINESS_SELECT, null);
        idle();
        BusinessSelectFragment business = (BusinessSelectFragment) fragment(R.id.content_frame);
        business.rbPatent.performClick();
        business.rbTrademark.performClick();

        assertEquals(BusinessSelectFragment.BUSINESS_TYPE_TRADEMARK, AgentDataMgr.inst().getData().getFtype());
        assertFalse(business.layout_patent.isShown());
    }

    private Fragment fragment(int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }
}

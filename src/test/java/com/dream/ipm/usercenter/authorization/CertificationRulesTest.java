/*
 * Checks the certification steps' input rules in AuthorizationActivity while logged in as user
 * 16002. Each test fills a step's fields and taps next or save. It then expects the refusal toast
 * and checks which fragment is shown afterwards. AgentDataMgr's data is reset before and after
 * each test, since the steps read and write that shared instance.
 */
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
import com.dream.ipm.usercenter.model.AgentWorkItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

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
        // Reset before the activity is built, so the steps start with no data.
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
        // The identity step sits in R.id.content, while later steps replace one another in
        // content_frame.
        AuthorizationFragment identity = (AuthorizationFragment) fragment(R.id.content);
        identity.etRealName.setText("王五");
        // showRegion sets the region directly, without the region picker.
        identity.showRegion("北京市");
        // 17 digits: refused with the 18-digit toast. The 18-digit number below passes that rule
        // and stops at the missing validity.
        identity.etIdNumbe.setText("11010119920202345");
        identity.btnNextStep.performClick();
        waitForToast("请输入18位身份证号码");

        identity.etIdNumbe.setText("110101199202023456");
        identity.btnNextStep.performClick();
        waitForToast("请选择证件有效期");
        // Nothing in content_frame: the refusal kept the user on the identity step.
        assertTrue(fragment(R.id.content_frame) == null);
    }

    @Test
    public void theResumeStepNeedsAValidEmail() {
        // Switches straight to the resume step; earlier steps' rules don't run.
        activity.switchToFragment(AuthorizationActivity.FRAGMENT_TYPE_WORK_RESUME, null);
        idle();
        WorkResumeWriteFragment resume = (WorkResumeWriteFragment) fragment(R.id.content_frame);
        // Without an @, the email fails even though the address and work years are filled.
        resume.etEmail.setText("wangwu.example.com");
        resume.etDetailAddress.setText("北京市朝阳区示例路2号");
        resume.etWorkYear.setText("6");
        resume.btnNextStep.performClick();

        waitForToast("邮箱地址不合法");
        assertTrue(fragment(R.id.content_frame) instanceof WorkResumeWriteFragment);
    }

    /** A work entry opened for editing keeps its text when the edit fails its check and is left unsaved, and takes a saved edit. */
    @Test
    public void aWorkEntryLeftUnsavedKeepsItsText() {
        AgentWorkItem work = new AgentWorkItem();
        work.setFname("示例商标事务所");
        work.setFwork("商标代理人");
        work.setFcontent("商标注册");
        work.setFworktimestart("2015-01-01");
        work.setFworktimeend("2020-01-01");
        // Set in the shared data before the switch, so the resume step lists the entry.
        AgentDataMgr.inst().getData().setWork(new ArrayList<>(Collections.singletonList(work)));
        activity.switchToFragment(AuthorizationActivity.FRAGMENT_TYPE_WORK_RESUME, null);
        idle();
        AgentScreens.touch(activity, AgentScreens.withText(AgentScreens.root(activity), "示例商标事务所"));
        idle();
        WorkResumeEditFragment edit = (WorkResumeEditFragment) fragment(R.id.content_frame);
        // An empty company name is refused on save; going back leaves the edit unsaved.
        edit.etComName.setText("");
        edit.btAgentResumeEditSave.performClick();
        waitForToast("请填写公司名称");
        activity.onBackPressed();
        idle();

        assertTrue(fragment(R.id.content_frame) instanceof WorkResumeWriteFragment);
        // The shared entry still has its old name, so the editor writes into it only on a
        // successful save.
        assertEquals("示例商标事务所", AgentDataMgr.inst().getData().getWork().get(0).getFname());

        // Saved, the edit is kept.
        AgentScreens.touch(activity, AgentScreens.withText(AgentScreens.root(activity), "示例商标事务所"));
        idle();
        edit = (WorkResumeEditFragment) fragment(R.id.content_frame);
        edit.etComName.setText("新的商标事务所");
        edit.btAgentResumeEditSave.performClick();
        idle();
        // A successful save writes the new name into the shared work list.
        assertEquals("新的商标事务所", AgentDataMgr.inst().getData().getWork().get(0).getFname());
    }

    @Test
    public void theBusinessStepTakesTrademarkAgainAfterPatent() {
        activity.switchToFragment(AuthorizationActivity.FRAGMENT_TYPE_BUSINESS_SELECT, null);
        idle();
        BusinessSelectFragment business = (BusinessSelectFragment) fragment(R.id.content_frame);
        business.rbPatent.performClick();
        // Patent and then trademark: ftype ends as trademark, and the patent section is hidden
        // again.
        business.rbTrademark.performClick();

        assertEquals(BusinessSelectFragment.BUSINESS_TYPE_TRADEMARK, AgentDataMgr.inst().getData().getFtype());
        assertFalse(business.layout_patent.isShown());
    }

    private Fragment fragment(int container) {
        // Null when the container holds no fragment, which is what the identity test checks.
        return activity.getSupportFragmentManager().findFragmentById(container);
    }
}

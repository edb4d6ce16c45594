/*
 * Opens the agent centre's client evaluations as the seeded agent on a w360dp-h1280dp screen. The
 * tab labels count the server's two reviews, one good and one bad, and the all view's good bar
 * shows the good share. Clicking the bad tab fills the bad view, which must show the bad review's
 * text and not the good one's.
 */
package com.dream.ipm.usercenter.agent.clientpingjia;

import static com.dream.ipm.usercenter.agent.AgentScreens.next;
import static com.dream.ipm.usercenter.agent.AgentScreens.root;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForText;
import static com.dream.ipm.usercenter.agent.AgentScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dream.ipm.R;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The partner's client evaluations as the agent centre opens them: the tabs count the
 * good, middling and bad reviews with their shares, and the bad tab lists the bad review alone.
 */
@Config(qualifiers = "w360dp-h1280dp")
public class ClientEvaluationTest extends StubServerTest {

    @After
    public void forget() {
        AgentScreens.forgetAppState();
    }

    @Test
    public void tabsCountTheReviewsAndTheBadTabListsTheBadOne() throws Exception {
        MainActivity main = AgentScreens.loginInAgentMode(AgentScreens.AGENT);
        main.findViewById(R.id.mycenter_view_agent_client_pingjia).performClick();
        CommonActivityEx page = next(main, CommonActivityEx.class);
        ClientEvaluationFragment evaluations = (ClientEvaluationFragment) page.getCurContentFragment();
        // Waiting for the all tab's count of two ensures the reply has arrived before the other
        // labels are read directly.
        waitForText(page, "全部（2）");
        assertEquals("好评（1）", evaluations.binding.evaluationGood.getText().toString());
        assertEquals("差评（1）", evaluations.binding.evaluationBad.getText().toString());
        // One good review out of two gives 1 / 2 = 50 percent on the all view's good bar.
        assertEquals(50, evaluations.allView.goodProgress.getProgress());

        evaluations.binding.evaluationBad.performClick();
        waitForText(page, "回复太慢。");
        // withText searches only the bad tab's own view, so the good review's text can still
        // appear under other tabs.
        assertNull(withText(evaluations.badView.mainView, "注册办得很顺利。"));
    }
}

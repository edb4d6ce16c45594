package com.dream.ipm.home.view;

import static com.dream.ipm.usercenter.agent.AgentScreens.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;

import org.junit.After;
import org.junit.Test;

/**
 * Job 35, the workbench's overview: the partner's income the server counts (earned less withdrawn)
 * shows on the workbench tab.
 */
public class AgentWorkbenchTest extends StubServerTest {

    @After
    public void forget() {
        AgentScreens.forgetAppState();
    }

    @Test
    public void workbenchShowsTheIncomeTheServerCounts() throws Exception {
        MainActivity main = AgentScreens.login(AgentScreens.AGENT);
        main.findViewById(R.id.main_tab_work).performClick();
        waitUntil(() -> !income(main).startsWith("Work"));
        assertEquals("800.00", income(main));
    }

    private static String income(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_work_month_income)).getText().toString();
    }
}

package com.dream.ipm.usercenter.agent.workresume;

import static com.dream.ipm.usercenter.agent.AgentScreens.idle;
import static com.dream.ipm.usercenter.agent.AgentScreens.waitForToast;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.testsupport.StubServerTest;
import com.dream.ipm.usercenter.agent.AgentScreens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Data;

/**
 * Job 34, the agent's resume: a section edited (the signature) is stored for review and shows on
 * the resume the next time the agent opens it.
 */
public class WorkResumeTest extends StubServerTest {

    private JsonObject partner;

    @Before
    public void login() throws Exception {
        partner = Data.find("partners", "userId", AgentScreens.AGENT);
        AgentScreens.login(AgentScreens.AGENT);
    }

    @After
    public void forget() {
        Data.save("partners", "userId", partner);
        AgentScreens.forgetAppState();
    }

    @Test
    public void anEditedSignatureComesBackOnTheNextVisit() throws Exception {
        WorkResumeActivity resume = Robolectric.buildActivity(WorkResumeActivity.class).setup().get();
        idle();
        assertEquals("专注商标注册", signature(resume));

        resume.findViewById(R.id.edit_professional_feel).performClick();
        idle();
        ((EditText) resume.findViewById(R.id.et_professon_feeling)).setText("商标注册与维权十年");
        resume.getActionBarFragment().dispatchRightClick();
        waitForToast("编辑成功！");
        assertEquals("商标注册与维权十年", Data.find("partners", "userId", AgentScreens.AGENT)
                .getAsJsonObject("agentCheck").get("personalitySign").getAsString());

        // Next visit: the app starts again and loads the partner detail anew.
        resume.finish();
        AgentScreens.forgetAppState();
        AgentScreens.login(AgentScreens.AGENT);
        WorkResumeActivity again = Robolectric.buildActivity(WorkResumeActivity.class).setup().get();
        idle();
        assertEquals("商标注册与维权十年", signature(again));
    }

    private static String signature(WorkResumeActivity activity) {
        return ((TextView) activity.findViewById(R.id.edit_professional_feel)).getText().toString();
    }
}

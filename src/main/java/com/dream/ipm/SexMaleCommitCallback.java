package com.dream.ipm;

import com.dream.ipm.framework.IRequestResult;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.agent.personinfo.AgentPersonInfoFragment;

/**
 * Result of saving the agent's sex (male or female): a refusal puts the previous sex back in the stored
 * user info.
 */
public class SexMaleCommitCallback implements IRequestResult {
    private final AgentPersonInfoFragment fragment;
    private final int previousSex;

    public SexMaleCommitCallback(AgentPersonInfoFragment fragment, int previousSex) {
        this.fragment = fragment;
        this.previousSex = previousSex;
    }

    @Override
    public void onRequestResult(int errorCode, String errorMsg, Object result) {
        if (!fragment.handleRequestResult(errorCode, errorMsg, result) && LoginInfo.inst().getPersonInfo() != null) {
            LoginInfo.inst().getPersonInfo().setUserSex(previousSex);
        }
    }
}

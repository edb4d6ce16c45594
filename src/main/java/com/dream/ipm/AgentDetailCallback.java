package com.dream.ipm;

import com.dream.ipm.framework.IRequestResult;
import com.dream.ipm.usercenter.authorization.AuthorizationFragment;

/**
 * Hands the agent detail the authorization form asked for to the form, which fills itself from it.
 */
public class AgentDetailCallback implements IRequestResult {

    private final AuthorizationFragment fragment;

    public AgentDetailCallback(AuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestResult(int requestType, String errorMsg, Object result) {
        fragment.handleRequestResult(requestType, errorMsg, result);
    }
}

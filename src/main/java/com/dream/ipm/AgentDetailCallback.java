package com.dream.ipm;

import com.dream.ipm.framework.IRequestResult;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;
import com.dream.ipm.usercenter.authorization.AuthorizationFragment;

/**
 * The agent detail an organization's page asked for: it is kept as the user's own. The agent
 * detail the authorization form asked for fills the form.
 */
public class AgentDetailCallback implements IRequestResult {

    private final OrganizationDetailFragment organizationDetailFragment;
    private final AuthorizationFragment authorizationFragment;

    public AgentDetailCallback(OrganizationDetailFragment fragment) {
        this.organizationDetailFragment = fragment;
        this.authorizationFragment = null;
    }

    public AgentDetailCallback(AuthorizationFragment fragment) {
        this.organizationDetailFragment = null;
        this.authorizationFragment = fragment;
    }

    @Override
    public void onRequestResult(int errorCode, String errorMsg, Object result) {
        if (authorizationFragment != null) {
            authorizationFragment.handleRequestResult(errorCode, errorMsg, result);
        } else {
            organizationDetailFragment.handleRequestResult(errorCode, errorMsg, result);
        }
    }
}

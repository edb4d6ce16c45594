package com.dream.ipm;

import com.dream.ipm.framework.IRequestResult;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;
import com.dream.ipm.usercenter.authorization.AuthorizationFragment;

/**
 * Hands the agent detail the authorization form asked for to the form, which fills itself from it.
 * For an organization's page the detail is kept as the user's own.
 */
public class AgentDetailCallback implements IRequestResult {

    private AuthorizationFragment fragment;
    private OrganizationDetailFragment organizationDetailFragment;

    public AgentDetailCallback(AuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    public AgentDetailCallback(OrganizationDetailFragment fragment) {
        this.organizationDetailFragment = fragment;
    }

    @Override
    public void onRequestResult(int requestType, String errorMsg, Object result) {
        if (organizationDetailFragment != null) {
            organizationDetailFragment.handleRequestResult(requestType, errorMsg, result);
            return;
        }
        fragment.handleRequestResult(requestType, errorMsg, result);
    }
}

package com.dream.ipm;

import com.dream.ipm.framework.IRequestResult;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;

/**
 * The agent detail an organization's page asked for: it is kept as the user's own.
 */
public class AgentDetailCallback implements IRequestResult {

    private final OrganizationDetailFragment organizationDetailFragment;

    public AgentDetailCallback(OrganizationDetailFragment fragment) {
        this.organizationDetailFragment = fragment;
    }

    @Override
    public void onRequestResult(int requestType, String errorMsg, Object result) {
        organizationDetailFragment.handleRequestResult(requestType, errorMsg, result);
    }
}

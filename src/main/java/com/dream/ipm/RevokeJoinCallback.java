package com.dream.ipm;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;

/**
 * The application to the organization is revoked: says so and refreshes the agent's own detail,
 * whose organization status has changed.
 */
public class RevokeJoinCallback extends MMActionAdapter.DataHandler {
    private final OrganizationDetailFragment fragment;

    public RevokeJoinCallback(OrganizationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.showToast("已撤销申请");
        OrganizationDetailFragment.accessRequestAgentDetail(fragment);
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        fragment.showToast(errmsg);
    }
}

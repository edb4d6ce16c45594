package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.home.view.AgentsFragment;
import com.dream.ipm.profession.model.AgentInfoModel;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;

/**
 * An agent's profile (agentInfoTlView). From an organization's page it opens the agent's page. For
 * the grab-order list it is the user's own profile: the list loads the orders of the user's
 * business (and, for a patent agent, area).
 */
public class AgentInfoCallback extends MMObjectAdapter.DataHandler {
    private OrganizationDetailFragment organizationDetailFragment;
    private AgentsFragment agentsFragment;
    private String userId;

    public AgentInfoCallback(OrganizationDetailFragment fragment, String userId) {
        this.organizationDetailFragment = fragment;
        this.userId = userId;
    }

    public AgentInfoCallback(AgentsFragment fragment) {
        this.agentsFragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        AgentInfoModel model = (AgentInfoModel) data;
        if (model == null || model.getAgentDetail() == null) {
            return;
        }
        if (organizationDetailFragment != null) {
            IMAgentHeaderClickListener.openAgentDetail(organizationDetailFragment.getContext(), model);
        } else {
            int ftype = model.getAgentDetail().getFtype();
            agentsFragment.refeshData(ftype, ftype == 2 ? model.getAgentDetail().getService() : 0);
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        if (organizationDetailFragment != null) {
            organizationDetailFragment.showToast(msg);
        } else {
            agentsFragment.showToast(msg);
        }
    }
}

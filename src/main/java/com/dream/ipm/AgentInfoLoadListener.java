/*
 * Result handler for a picked agent's profile request; a reply holding an agent detail is handed
 * to IMAgentHeaderClickListener.openAgentDetail with the fragment's context, and a failure shows a
 * toast.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.profession.model.AgentInfoModel;
import com.dream.ipm.usercenter.agent.organization.AgentsFragment;
import com.dream.ipm.usercenter.agent.organization.Model.AgentModel;

/**
 * The profile of an agent picked in an organization's agent list: opens the agent's page.
 */
public class AgentInfoLoadListener extends MMObjectAdapter.DataHandler {
    private final AgentsFragment fragment;
    private final AgentModel agent;

    public AgentInfoLoadListener(AgentsFragment fragment, AgentModel agent) {
        this.fragment = fragment;
        this.agent = agent;
    }

    @Override
    public void onSuccess(Object data) {
        AgentInfoModel model = (AgentInfoModel) data;
        // If the reply or its agent detail is missing, nothing opens and no message is shown.
        if (model != null && model.getAgentDetail() != null) {
            IMAgentHeaderClickListener.openAgentDetail(fragment.getContext(), model);
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}

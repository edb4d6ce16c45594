package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.organization.Model.OrganizationAgents;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;

/**
 * The row of an agent, or its avatar, on an organization's page (the row's tag holds the agent): loads the agent's
 * profile, which opens the agent's page.
 */
public class AgentItemClickListener implements View.OnClickListener {
    private final OrganizationDetailFragment fragment;
    private final View row;

    public AgentItemClickListener(OrganizationDetailFragment fragment, View row) {
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        OrganizationAgents.Agent agent = (OrganizationAgents.Agent) row.getTag();
        OrganizationDetailFragment.accessLoadAgentInfo(fragment, agent.getUserId());
    }
}

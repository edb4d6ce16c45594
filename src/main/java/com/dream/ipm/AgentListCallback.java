/*
 * Result handler for the organization's agent list; on success it hands the list to the fragment,
 * which draws it in the page header; failures fall to the base DataHandler.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.agent.organization.Model.OrganizationAgents;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;

/**
 * Result of OrganizationDetailFragment's orgAgentListIntoOrg: the organization's agents are shown
 * in the page's header.
 */
public class AgentListCallback extends MMObjectAdapter.DataHandler {
    private final OrganizationDetailFragment fragment;

    public AgentListCallback(OrganizationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        OrganizationAgents agents = (OrganizationAgents) data;
        // Showing needs a reply, a list inside it and an existing header view; if any is missing
        // the call does nothing.
        if (agents != null && agents.getList() != null && OrganizationDetailFragment.getHeaderView(fragment) != null) {
            OrganizationDetailFragment.accessShowAgents(fragment, agents.getList());
        }
    }
}

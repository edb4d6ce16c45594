/*
 * On click it reads the agent's person record from the fragment and builds an OrganizationModel
 * holding only the organization's id and name. It then opens OrganizationDetailFragment in
 * CommonActivityEx, passing the model as a serializable argument under that fragment's TAG.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.profession.AgentDetailFragment;
import com.dream.ipm.profession.model.ProfessionModel;
import com.dream.ipm.usercenter.agent.organization.Model.OrganizationModel;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;

/**
 * The agent's organization in AgentDetailFragment's header: opens the organization's page. An agent
 * of no organization has none to open.
 */
public class OrganizationClickListener implements View.OnClickListener {
    private final AgentDetailFragment fragment;

    public OrganizationClickListener(AgentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ProfessionModel person = AgentDetailFragment.getAgentInfo(fragment).person;
        // An id of zero or below counts as no organization, so nothing opens.
        if (person.getFagencisid() <= 0) {
            return;
        }
        OrganizationModel organization = new OrganizationModel();
        // Only the id and name are filled in; every other field of the model keeps its default.
        organization.setId(person.getFagencisid());
        organization.setName(person.getFagencies());
        Bundle bundle = new Bundle();
        bundle.putSerializable(OrganizationDetailFragment.TAG, organization);
        CommonActivityEx.startFragmentActivity(fragment.getContext(), OrganizationDetailFragment.class, bundle);
    }
}

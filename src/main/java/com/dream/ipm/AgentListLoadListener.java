/*
 * List row handler for an organization's agents; it fills each row from an AgentModel and wires a
 * click that asks the fragment to load that agent's profile, and it stops the list's spinners when
 * the request finishes.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.usercenter.agent.organization.AgentsFragment;
import com.dream.ipm.usercenter.agent.organization.Model.AgentModel;

import java.util.List;

/**
 * The agents of an organization (orgAgentListIntoOrg) in AgentsFragment: name, job and avatar; a row
 * loads the agent's profile, which opens the agent's page.
 */
public class AgentListLoadListener extends MMListAdapter.DataHandler {
    private final AgentsFragment fragment;

    public AgentListLoadListener(AgentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View getView(List<Object> data, int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only when there is none is a new one inflated, without
        // attaching it to the parent.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_organization_detail_agents_item, parent, false);
        final AgentModel agent = (AgentModel) data.get(position);
        ((TextView) row.findViewById(R.id.username)).setText(agent.getFrealname());
        ((TextView) row.findViewById(R.id.work)).setText(agent.getFwork());
        ApiHelper.loadImage(row.findViewById(R.id.avatar), agent.getAvtar(), 0, true);
        // A new listener is set on every bind, so a recycled row opens the agent it now shows, not
        // the one it showed before.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgentsFragment.callShowAgentInfo(fragment, agent);
            }
        });
        return row;
    }

    @Override
    public void onFinish() {
        // Both the refresh and the load-more indicators are stopped; with no list view there is
        // nothing to stop.
        if (fragment.mListView != null) {
            fragment.mListView.stopRefresh();
            fragment.mListView.stopLoadMore();
        }
    }
}

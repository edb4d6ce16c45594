/*
 * Stores the chosen DBService's id as areaPatent on the fragment's agent info, then asks the
 * fragment to start the order. The write comes first so the area is already set when the order
 * starts.
 */
package com.dream.ipm;

import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.profession.AgentDetailFragment;
import com.dream.ipm.profession.model.DBService;

import java.util.List;

/**
 * The patent area picked in AgentDetailFragment's menu: kept for the order, which then goes on.
 */
public class ServiceSelectCallback implements MenuBottom.OnMenuItemListener {
    private final AgentDetailFragment fragment;
    private final List<DBService> services;

    public ServiceSelectCallback(AgentDetailFragment fragment, List<DBService> services) {
        this.fragment = fragment;
        this.services = services;
    }

    @Override
    public void onSelected(int index) {
        // The index goes straight into services, so the menu must list them in the same order.
        AgentDetailFragment.getAgentInfo(fragment).areaPatent = services.get(index).getId();
        AgentDetailFragment.callStartOrder(fragment);
    }
}

/*
 * Collects each service's name from the response into a list, and passes that list to the fragment
 * to be stored as tags and to be shown. The list stays empty when the model or its list is null.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.agent.organization.Model.ServicesModel;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of OrganizationDetailFragment's orgServiceList: the services' names become the page's
 * tags.
 */
public class ServicesCallback extends MMObjectAdapter.DataHandler {
    private final OrganizationDetailFragment fragment;

    public ServicesCallback(OrganizationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        ServicesModel services = (ServicesModel) data;
        List<String> names = new ArrayList<>();
        if (services != null && services.getList() != null) {
            for (ServicesModel.Service service : services.getList()) {
                names.add(service.getName());
            }
        }
        // Tags are stored and shown only while the fragment's header view exists; when it is null,
        // the collected names are dropped.
        if (OrganizationDetailFragment.getHeaderView(fragment) != null) {
            OrganizationDetailFragment.setTags(fragment, names);
            OrganizationDetailFragment.accessShowTags(fragment, names);
        }
    }
}

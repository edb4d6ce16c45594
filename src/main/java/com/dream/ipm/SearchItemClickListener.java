/*
 * Opens an organization's detail screen from a row of OrganizationFind's result list, taking the
 * organization from the clicked view's tag.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.usercenter.agent.organization.Model.OrganizationModel;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;
import com.dream.ipm.usercenter.agent.organization.OrganizationFind;

/**
 * An organization found by OrganizationFind (the row's tag): opens its page.
 */
public class SearchItemClickListener implements View.OnClickListener {
    private final OrganizationFind find;

    public SearchItemClickListener(OrganizationFind find) {
        this.find = find;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The tag must hold an OrganizationModel, or the cast throws; the model goes into the
        // bundle under the detail fragment's TAG key.
        bundle.putSerializable(OrganizationDetailFragment.TAG, (OrganizationModel) v.getTag());
        CommonActivityEx.startFragmentActivity(find.getContext(), OrganizationDetailFragment.class, bundle);
    }
}

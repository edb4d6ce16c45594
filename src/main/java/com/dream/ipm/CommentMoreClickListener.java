/*
 * Opens CommentFragment in a container activity. It passes the detail page's organization in a
 * Bundle under CommentFragment.TAG.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.usercenter.agent.organization.CommentFragment;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;

/**
 * "More comments" of an organization's page: opens all its comments by kind.
 */
public class CommentMoreClickListener implements View.OnClickListener {
    private final OrganizationDetailFragment fragment;

    public CommentMoreClickListener(OrganizationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // putSerializable requires the organization's class to implement Serializable.
        bundle.putSerializable(CommentFragment.TAG, OrganizationDetailFragment.getOrganization(fragment));
        CommonActivityEx.startFragmentActivity(fragment.getContext(), CommentFragment.class, bundle);
    }
}

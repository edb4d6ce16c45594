package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment$$ViewBinder;

/**
 * Click listener that OrganizationDetailFragment's binder puts on the close button; it calls the bound fragment's
 * onClickClose.
 */
public class CloseClickListener extends DebouncingOnClickListener {

    private final OrganizationDetailFragment target;

    public CloseClickListener(OrganizationDetailFragment$$ViewBinder<?> binder, OrganizationDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickClose();
    }
}

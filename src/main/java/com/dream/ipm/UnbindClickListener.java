package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment$$ViewBinder;

/**
 * Click listener that OrganizationDetailFragment's binder puts on the leave / revoke button; it calls the bound fragment's
 * onClickUnbind.
 */
public class UnbindClickListener extends DebouncingOnClickListener {

    private final OrganizationDetailFragment target;

    public UnbindClickListener(OrganizationDetailFragment$$ViewBinder<?> binder, OrganizationDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickUnbind();
    }
}

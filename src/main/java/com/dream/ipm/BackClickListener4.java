package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.usercenter.agent.organization.OrganizationFind;
import com.dream.ipm.usercenter.agent.organization.OrganizationFind$$ViewBinder;

/**
 * Click listener that OrganizationFind's binder puts on the back arrow; it calls the bound fragment's
 * onClickBack.
 */
public class BackClickListener4 extends DebouncingOnClickListener {

    private final OrganizationFind target;

    public BackClickListener4(OrganizationFind$$ViewBinder<?> binder, OrganizationFind target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickBack();
    }
}

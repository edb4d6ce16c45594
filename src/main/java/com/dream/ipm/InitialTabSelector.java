package com.dream.ipm;

import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderFragment;

/**
 * Shows the service orders' starting tab once the pager is laid out; checking its tab loads it.
 */
public class InitialTabSelector implements Runnable {
    private final ServiceOrderFragment fragment;

    public InitialTabSelector(ServiceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onPageSelected(ServiceOrderFragment.getCurrentTab(fragment));
    }
}

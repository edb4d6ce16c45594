package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderAllView;

/**
 * The refresh button of ServiceOrderAllView's no-network view: asks for the first page again.
 */
public class AllNoNetworkRetryListener implements View.OnClickListener {
    private final ServiceOrderAllView view;

    public AllNoNetworkRetryListener(ServiceOrderAllView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestData();
    }
}

package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderConfirmView;

/**
 * The refresh button of ServiceOrderConfirmView's no-network view: asks for the first page again.
 */
public class ConfirmNoNetworkRetryListener implements View.OnClickListener {
    private final ServiceOrderConfirmView view;

    public ConfirmNoNetworkRetryListener(ServiceOrderConfirmView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestData();
    }
}

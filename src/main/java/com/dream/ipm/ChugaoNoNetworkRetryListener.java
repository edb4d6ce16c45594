package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderChugaoView;

/**
 * The refresh button of ServiceOrderChugaoView's no-network view: asks for the first page again.
 */
public class ChugaoNoNetworkRetryListener implements View.OnClickListener {
    private final ServiceOrderChugaoView view;

    public ChugaoNoNetworkRetryListener(ServiceOrderChugaoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestData();
    }
}

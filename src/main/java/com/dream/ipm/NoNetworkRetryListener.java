package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderHuizhiView;

/**
 * The refresh button of ServiceOrderHuizhiView's no-network view: asks for the first page again.
 */
public class NoNetworkRetryListener implements View.OnClickListener {
    private final ServiceOrderHuizhiView view;

    public NoNetworkRetryListener(ServiceOrderHuizhiView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestData();
    }
}

package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderFinishView;

/**
 * The refresh button of ServiceOrderFinishView's no-network view: asks for the first page again.
 */
public class FinishNoNetworkRetryListener implements View.OnClickListener {
    private final ServiceOrderFinishView view;

    public FinishNoNetworkRetryListener(ServiceOrderFinishView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestData();
    }
}

package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.knowledge.WaitAnserView;

/**
 * The refresh button of WaitAnserView's no-network view: asks for the first page again.
 */
public class NetworkRetryListener implements View.OnClickListener {
    private final WaitAnserView view;

    public NetworkRetryListener(WaitAnserView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestData();
    }
}

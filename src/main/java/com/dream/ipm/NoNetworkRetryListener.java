package com.dream.ipm;

import android.view.View;

import com.dream.ipm.uiframework.IBaseLoadUI;

/**
 * The refresh button of a list's no-network view (the order, service order and Q&A lists): asks for the first page again.
 */
public class NoNetworkRetryListener implements View.OnClickListener {
    private final IBaseLoadUI view;

    public NoNetworkRetryListener(IBaseLoadUI view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestData();
    }
}

package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.uiframework.IBaseLoadUI;

/**
 * Retry of a list's loading view (the order, service order, income and Q&A lists): asks for the first page again.
 */
public class LoadingRetryListener implements LoadingWindow.retryCallBack {
    private final IBaseLoadUI view;

    public LoadingRetryListener(IBaseLoadUI view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.knowledge.WaitAnserView;

/**
 * Retry of WaitAnserView's loading view: asks for the first page again.
 */
public class LoadingRetryListener implements LoadingWindow.retryCallBack {
    private final WaitAnserView view;

    public LoadingRetryListener(WaitAnserView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

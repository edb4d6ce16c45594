package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderChugaoView;

/**
 * Retry of ServiceOrderChugaoView's loading view: asks for the first page again.
 */
public class ChugaoLoadingCancelListener implements LoadingWindow.retryCallBack {
    private final ServiceOrderChugaoView view;

    public ChugaoLoadingCancelListener(ServiceOrderChugaoView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderHuizhiView;

/**
 * Retry of ServiceOrderHuizhiView's loading view: asks for the first page again.
 */
public class LoadRetryListener implements LoadingWindow.retryCallBack {
    private final ServiceOrderHuizhiView view;

    public LoadRetryListener(ServiceOrderHuizhiView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

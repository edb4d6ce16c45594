package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderAllView;

/**
 * Retry of ServiceOrderAllView's loading view: asks for the first page again.
 */
public class AllLoadingCancelListener implements LoadingWindow.retryCallBack {
    private final ServiceOrderAllView view;

    public AllLoadingCancelListener(ServiceOrderAllView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

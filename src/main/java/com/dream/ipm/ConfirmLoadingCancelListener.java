package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderConfirmView;

/**
 * Retry of ServiceOrderConfirmView's loading view: asks for the first page again.
 */
public class ConfirmLoadingCancelListener implements LoadingWindow.retryCallBack {
    private final ServiceOrderConfirmView view;

    public ConfirmLoadingCancelListener(ServiceOrderConfirmView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

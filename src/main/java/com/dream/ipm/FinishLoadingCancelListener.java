package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderFinishView;

/**
 * Retry of ServiceOrderFinishView's loading view: asks for the first page again.
 */
public class FinishLoadingCancelListener implements LoadingWindow.retryCallBack {
    private final ServiceOrderFinishView view;

    public FinishLoadingCancelListener(ServiceOrderFinishView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

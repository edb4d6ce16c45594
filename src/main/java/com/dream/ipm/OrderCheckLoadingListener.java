package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.myorder.MyOrderCheckView;

/**
 * Retry of MyOrderCheckView's loading view: asks for the first page again.
 */
public class OrderCheckLoadingListener implements LoadingWindow.retryCallBack {
    private final MyOrderCheckView view;

    public OrderCheckLoadingListener(MyOrderCheckView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.myorder.MyOrderConfirmView;

/**
 * Retry of MyOrderConfirmView's loading view: asks for the first page again.
 */
public class OrderConfirmLoadingListener implements LoadingWindow.retryCallBack {
    private final MyOrderConfirmView view;

    public OrderConfirmLoadingListener(MyOrderConfirmView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.myorder.MyOrderPingjiaView;

/**
 * Retry of MyOrderPingjiaView's loading view: asks for the first page again.
 */
public class PingjiaLoadingRetryCallback implements LoadingWindow.retryCallBack {
    private final MyOrderPingjiaView view;

    public PingjiaLoadingRetryCallback(MyOrderPingjiaView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.myorder.MyOrderPayView;

/**
 * Retry of MyOrderPayView's loading view: asks for the first page again.
 */
public class LoadingRetryCallback implements LoadingWindow.retryCallBack {
    private final MyOrderPayView view;

    public LoadingRetryCallback(MyOrderPayView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

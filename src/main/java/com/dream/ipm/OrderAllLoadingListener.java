package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.myorder.MyOrderAllView;

/**
 * Retry of MyOrderAllView's loading view: asks for the first page again.
 */
public class OrderAllLoadingListener implements LoadingWindow.retryCallBack {
    private final MyOrderAllView view;

    public OrderAllLoadingListener(MyOrderAllView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

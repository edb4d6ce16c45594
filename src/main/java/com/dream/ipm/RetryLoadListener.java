package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.knowledge.MyAnserView;

/**
 * Retry of MyAnserView's loading view: asks for the first page again.
 */
public class RetryLoadListener implements LoadingWindow.retryCallBack {
    private final MyAnserView view;

    public RetryLoadListener(MyAnserView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

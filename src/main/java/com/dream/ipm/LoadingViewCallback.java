package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.agent.income.MyIncomeOutView;

/**
 * Retry of MyIncomeOutView's loading view: asks for the first page again.
 */
public class LoadingViewCallback implements LoadingWindow.retryCallBack {
    private final MyIncomeOutView view;

    public LoadingViewCallback(MyIncomeOutView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

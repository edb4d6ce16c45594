package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.agent.income.MyIncomeAllView;

/**
 * Retry of MyIncomeAllView's loading view: asks for the first page again.
 */
public class IncomeLoadingListener implements LoadingWindow.retryCallBack {
    private final MyIncomeAllView view;

    public IncomeLoadingListener(MyIncomeAllView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

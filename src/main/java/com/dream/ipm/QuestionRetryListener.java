package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.knowledge.MyQuersionView;

/**
 * Retry of MyQuersionView's loading view: asks for the first page again.
 */
public class QuestionRetryListener implements LoadingWindow.retryCallBack {
    private final MyQuersionView view;

    public QuestionRetryListener(MyQuersionView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

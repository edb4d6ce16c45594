package com.dream.ipm;

import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.knowledge.MyFavoriteView;

/**
 * Retry of MyFavoriteView's loading view: asks for the first page again.
 */
public class FavoriteRetryListener implements LoadingWindow.retryCallBack {
    private final MyFavoriteView view;

    public FavoriteRetryListener(MyFavoriteView view) {
        this.view = view;
    }

    @Override
    public void reTry() {
        view.requestData();
    }
}

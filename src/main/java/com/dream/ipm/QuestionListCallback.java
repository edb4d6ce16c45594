package com.dream.ipm;

import com.dream.ipm.usercenter.knowledge.MyQuersionView;

/**
 * Shows a page of the user's questions in MyQuersionView's list (see QuestionPageCallback).
 */
public class QuestionListCallback extends QuestionPageCallback {
    private final MyQuersionView view;

    public QuestionListCallback(MyQuersionView view) {
        super(view, MyQuersionView.getListView(view), MyQuersionView.getAdapter(view));
        this.view = view;
    }

    @Override
    protected boolean isLoadMore() {
        return MyQuersionView.isLoadingMore(view);
    }
}

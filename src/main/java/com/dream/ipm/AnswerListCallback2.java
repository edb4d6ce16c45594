package com.dream.ipm;

import com.dream.ipm.usercenter.knowledge.MyAnserView;

/**
 * Shows a page of the questions the user answered in MyAnserView's list (see QuestionPageCallback).
 */
public class AnswerListCallback2 extends QuestionPageCallback {
    private final MyAnserView view;

    public AnswerListCallback2(MyAnserView view) {
        super(view, MyAnserView.getListView(view), MyAnserView.getAdapter(view));
        this.view = view;
    }

    @Override
    protected boolean isLoadMore() {
        return MyAnserView.isLoadingMore(view);
    }
}

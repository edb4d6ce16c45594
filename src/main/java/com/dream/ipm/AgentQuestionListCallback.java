package com.dream.ipm;

import com.dream.ipm.usercenter.knowledge.WaitAnserView;

/**
 * Shows a page of the questions waiting for the agent's answer in WaitAnserView's list (see QuestionPageCallback).
 */
public class AgentQuestionListCallback extends QuestionPageCallback {
    private final WaitAnserView view;

    public AgentQuestionListCallback(WaitAnserView view) {
        super(view, WaitAnserView.getListView(view), WaitAnserView.getAdapter(view));
        this.view = view;
    }

    @Override
    protected boolean isLoadMore() {
        return WaitAnserView.isLoadingMore(view);
    }
}

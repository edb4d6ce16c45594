package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.profession.AgentDetailFragment;
import com.dream.ipm.profession.model.CommentResult;

/**
 * Result of a further agentAppraiseSearch page of AgentDetailFragment: the comments are appended,
 * the loading footer goes and the next page may load.
 */
public class MoreCommentsCallback extends MMObjectAdapter.DataHandler {
    private final AgentDetailFragment fragment;

    public MoreCommentsCallback(AgentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        if (fragment.mListView != null) {
            AgentDetailFragment.addMoreComments(fragment, (CommentResult) data);
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        if (fragment.mListView != null) {
            AgentDetailFragment.addMoreComments(fragment, null);
        }
    }
}

package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.knowledge.DataQuestion;
import com.dream.ipm.knowledge.QuestionCreateFragment;

/**
 * The question the question form saved (qzdQuestion): the share dialog offers to follow it; a
 * refusal shows the server's reason.
 */
public class CommitCallback extends MMObjectAdapter.DataHandler {
    private final QuestionCreateFragment fragment;

    public CommitCallback(QuestionCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object obj) {
        fragment.showToast("提问成功");
        QuestionCreateFragment.showQuestionDialog(fragment, (DataQuestion) obj);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}

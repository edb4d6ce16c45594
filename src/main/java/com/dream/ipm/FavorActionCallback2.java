package com.dream.ipm;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.knowledge.QuestionDetailFragment;

/**
 * The question of QuestionDetailFragment kept as a favourite (qzdCollectQuestion): says so; a refusal shows
 * the server's reason.
 */
public class FavorActionCallback2 extends MMActionAdapter.DataHandler {
    private final QuestionDetailFragment fragment;

    public FavorActionCallback2(QuestionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.showToast("收藏成功");
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        fragment.showToast(errmsg);
    }
}

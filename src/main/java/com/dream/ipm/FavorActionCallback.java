package com.dream.ipm;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.framework.BaseFragment;

/**
 * The question of QuestionCreateDetailFragment or QuestionDetailFragment kept as a favourite (qzdCollectQuestion): says
 * so; a refusal shows the server's reason.
 */
public class FavorActionCallback extends MMActionAdapter.DataHandler {
    private final BaseFragment fragment;

    public FavorActionCallback(BaseFragment fragment) {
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

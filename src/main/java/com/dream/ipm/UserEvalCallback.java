package com.dream.ipm;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.myorder.OrderCommentFragment;

/**
 * Result of OrderCommentFragment's userEvalSave: a saved comment closes the page, a refused one
 * shows the server's reason.
 */
public class UserEvalCallback extends MMActionAdapter.DataHandler {
    private final OrderCommentFragment fragment;

    public UserEvalCallback(OrderCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.showDataUI();
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        fragment.showToast(errmsg);
    }
}

package com.dream.ipm;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.framework.BaseFragment;

/**
 * The user's or the agent's edit of an existing order's classes (from the class history or the class editor): once
 * saved, the editor closes with result 12306, which the order detail takes as "changed".
 */
public class UserEditCallback extends MMActionAdapter.DataHandler {
    private final BaseFragment fragment;

    public UserEditCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.showToast("修改成功");
        fragment.getActivity().setResult(12306);
        fragment.getActivity().finish();
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        fragment.showToast(errmsg);
    }
}

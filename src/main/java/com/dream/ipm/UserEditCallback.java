package com.dream.ipm;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.tmapply.UserBigProjectFragment;

/**
 * The user's edit of an existing order's classes: once saved, the editor closes with result
 * 12306, which the order detail takes as "changed".
 */
public class UserEditCallback extends MMActionAdapter.DataHandler {
    private final UserBigProjectFragment fragment;

    public UserEditCallback(UserBigProjectFragment fragment) {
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

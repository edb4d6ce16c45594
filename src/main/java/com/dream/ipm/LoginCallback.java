/*
 * Result of the silent re-login for one of two fragments. The constructor sets one field, and each
 * outcome branches on whether bigProjectFragment is set. Success sends the order's projects again
 * or reloads the first page of similar marks. Failure shows a timeout toast and opens
 * LoginActivity.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.tmapply.SimilarTmFragment;
import com.dream.ipm.tmapply.UserBigProjectFragment;

/**
 * The silent login with the stored account: once it succeeds the request that needed it is sent
 * again; when it fails the login screen opens.
 */
public class LoginCallback extends MMObjectAdapter.DataHandler {
    /**
     * Only one of these is set. Any instance without bigProjectFragment takes the
     * similarTmFragment branches.
     */
    private UserBigProjectFragment bigProjectFragment;
    private SimilarTmFragment similarTmFragment;

    public LoginCallback(UserBigProjectFragment fragment) {
        this.bigProjectFragment = fragment;
    }

    public LoginCallback(SimilarTmFragment fragment) {
        this.similarTmFragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        if (bigProjectFragment != null) {
            UserBigProjectFragment.callSubmitOrderProjects(bigProjectFragment);
        } else {
            // This branch is reached whenever bigProjectFragment is null, so similarTmFragment
            // must be set.
            SimilarTmFragment.refreshFirstPage(similarTmFragment);
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        if (bigProjectFragment != null) {
            bigProjectFragment.showToast("登录超时，请重新登录");
            LoginActivity.startFragmentActivity(bigProjectFragment.getActivity(), null);
        } else {
            similarTmFragment.showToast("登录超时，请重新登录");
            LoginActivity.startFragmentActivity(similarTmFragment.getActivity(), null);
        }
    }
}

package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.utils.ToastUtil;

/**
 * Answers the silent login that TmSearchActivity runs before a search. With isForceSubmit the
 * search runs once the login succeeds; a failed login opens the login screen.
 */
public class LoginRefreshCallback extends MMObjectAdapter.DataHandler {
    private final TmSearchActivity activity;
    private final boolean isForceSubmit;

    public LoginRefreshCallback(TmSearchActivity activity, boolean isForceSubmit) {
        this.activity = activity;
        this.isForceSubmit = isForceSubmit;
    }

    @Override
    public void onSuccess(Object data) {
        if (isForceSubmit) {
            TmSearchActivity.callDoSearch(activity);
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(activity, "登录超时，请重新登录");
        LoginActivity.startFragmentActivity(activity, null);
    }
}

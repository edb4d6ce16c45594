package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.tmapply.BigProjectEditFragment;

/**
 * The class editor's silent login with the stored account: once it succeeds the registration
 * info is asked again; when it fails the login screen opens.
 */
public class LoginCallback2 extends MMObjectAdapter.DataHandler {
    private final BigProjectEditFragment fragment;

    public LoginCallback2(BigProjectEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        BigProjectEditFragment.callLoadRegInfo(fragment);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast("登录超时，请重新登录");
        LoginActivity.startFragmentActivity(fragment.getActivity(), null);
    }
}

/*
 * Feeds the outcome of AuthorizationFragment's SMS code request into its showCodeToast.
 * STATE_SUCCEED shows a fixed success text; an expired token or a failed request shows the message
 * object's text.
 */
package com.dream.ipm;

import android.os.Message;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.authorization.AuthorizationFragment;

/**
 * Result of asking for the authorization form's SMS code.
 */
public class SendCodeCallback3 extends MMObjectAdapter.MMHttpHandler {

    private final AuthorizationFragment fragment;

    public SendCodeCallback3(AuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void handleMessage(MMObjectAdapter adapter, Message msg) {
        switch (msg.what) {
            case MMObjectAdapter.STATE_SUCCEED:
                AuthorizationFragment.showCodeToast(fragment, "获取验证码成功！");
                break;
            case MMObjectAdapter.STATE_TOKEN_OUT_OF_DATE:
            case MMObjectAdapter.STATE_FAULED:
                AuthorizationFragment.showCodeToast(fragment, String.valueOf(msg.obj));
                break;
            // Any other state is ignored, so no toast appears for it.
            default:
                break;
        }
    }
}

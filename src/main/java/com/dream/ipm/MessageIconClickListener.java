package com.dream.ipm;

import android.view.View;

import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.msgcenter.MsgCenterActivity;

/**
 * Opens the message centre from the message icon of a page (the agents and knowledge tabs, the professionals list, an
 * agent's or an organization's page), or the login screen while logged out.
 */
public class MessageIconClickListener implements View.OnClickListener {
    private final BaseFragment fragment;

    public MessageIconClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (LoginInfo.inst().isLogined()) {
            MsgCenterActivity.startFragmentActivity(fragment.getContext(), null);
        } else {
            LoginActivity.startFragmentActivity(fragment.getContext(), null);
        }
    }
}

package com.dream.ipm;

import android.view.View;

import com.dream.ipm.home.view.AgentsFragment;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.msgcenter.MsgCenterActivity;

/**
 * The message icon of the grab list's bar: opens the message centre, or the login screen while
 * logged out.
 */
public class AgentClickListener implements View.OnClickListener {
    private final AgentsFragment fragment;

    public AgentClickListener(AgentsFragment fragment) {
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

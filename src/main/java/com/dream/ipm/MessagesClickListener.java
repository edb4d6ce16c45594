package com.dream.ipm;

import android.view.View;

import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.home.view.KnowledgeFragment;
import com.dream.ipm.usercenter.msgcenter.MsgCenterActivity;

/**
 * Opens the message centre from the message icon of the knowledge Q&A tab, or the login screen while logged out.
 */
public class MessagesClickListener implements View.OnClickListener {
    private final KnowledgeFragment fragment;

    public MessagesClickListener(KnowledgeFragment fragment) {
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

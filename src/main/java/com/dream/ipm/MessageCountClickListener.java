/*
 * One listener serves either of two tab fragments. Each constructor sets just one field, and
 * onClick takes the context from whichever field is set before it picks a screen by login state.
 */
package com.dream.ipm;

import android.content.Context;
import android.view.View;

import com.dream.ipm.home.view.KnowledgeFragment;
import com.dream.ipm.home.view.ProfessionalsFragment;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.msgcenter.MsgCenterActivity;

/**
 * The unread count badge of the knowledge and professionals tabs: opens the message centre, or the
 * login screen while logged out.
 */
public class MessageCountClickListener implements View.OnClickListener {
    /**
     * Only the KnowledgeFragment constructor sets this; when it is null the professionals fragment
     * supplies the context.
     */
    private KnowledgeFragment knowledgeFragment;
    private ProfessionalsFragment professionalsFragment;

    public MessageCountClickListener(KnowledgeFragment fragment) {
        this.knowledgeFragment = fragment;
    }

    public MessageCountClickListener(ProfessionalsFragment fragment) {
        this.professionalsFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = knowledgeFragment != null ? knowledgeFragment.getContext() : professionalsFragment.getContext();
        // The login state is read on every click, so a login made after the badge appeared takes
        // effect at once.
        if (LoginInfo.inst().isLogined()) {
            MsgCenterActivity.startFragmentActivity(context, null);
        } else {
            LoginActivity.startFragmentActivity(context, null);
        }
    }
}

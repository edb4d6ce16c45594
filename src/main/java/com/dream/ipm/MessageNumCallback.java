package com.dream.ipm;

import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.home.view.KnowledgeFragment;
import com.dream.ipm.usercenter.model.MessageCountModel;
import com.dream.ipm.usercenter.msgcenter.MsgCenterFragment;

/**
 * Unread message counts (MsgCenterActivity.getMessageNum) for the message centre: it shows the
 * system and management messages not yet read; on the knowledge Q&A tab the badge shows them, "99+"
 * above 99 and no badge at none. A failed request leaves the text as it was.
 */
public class MessageNumCallback extends MMObjectAdapter.DataHandler {
    private MsgCenterFragment fragment;
    private KnowledgeFragment knowledgeFragment;

    public MessageNumCallback(MsgCenterFragment fragment) {
        this.fragment = fragment;
    }

    public MessageNumCallback(KnowledgeFragment fragment) {
        this.knowledgeFragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        MessageCountModel count = (MessageCountModel) data;
        if (count != null && knowledgeFragment != null && knowledgeFragment.mTvMessageCount != null) {
            int num = count.getSysCount() + count.getManaCount();
            knowledgeFragment.mTvMessageCount.setText(num > 99 ? "99+" : String.valueOf(num));
            knowledgeFragment.mTvMessageCount.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        } else if (count != null && fragment != null && fragment.isAdded()) {
            MsgCenterFragment.showUnreadCount(fragment, count.getSysCount() + count.getManaCount());
        }
    }
}

package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.MessageCountModel;
import com.dream.ipm.usercenter.msgcenter.MsgCenterFragment;

/**
 * Unread message counts (MsgCenterActivity.getMessageNum) for the message centre: it shows the
 * system and management messages not yet read. A failed request leaves the text as it was.
 */
public class MessageNumCallback extends MMObjectAdapter.DataHandler {
    private final MsgCenterFragment fragment;

    public MessageNumCallback(MsgCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object obj) {
        MessageCountModel count = (MessageCountModel) obj;
        if (count != null && fragment.isAdded()) {
            MsgCenterFragment.showUnreadCount(fragment, count.getSysCount() + count.getManaCount());
        }
    }
}

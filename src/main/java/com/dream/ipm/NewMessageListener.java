package com.dream.ipm;

import com.dream.ipm.usercenter.msgcenter.MsgCenterFragment;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * A chat message arrived while the message centre shows: its conversations are read again on the
 * UI thread.
 */
public class NewMessageListener implements EMMessageListener {
    private final MsgCenterFragment fragment;

    public NewMessageListener(MsgCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(() -> MsgCenterFragment.refreshConversations(fragment));
        }
    }
}

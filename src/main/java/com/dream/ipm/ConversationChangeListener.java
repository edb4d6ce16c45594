package com.dream.ipm;

import com.dream.ipm.usercenter.msgcenter.MsgCenterFragment;
import com.hyphenate.EMConversationListener;

/**
 * The chat conversations changed while the message centre shows: they are read again on the UI
 * thread.
 */
public class ConversationChangeListener implements EMConversationListener {
    private final MsgCenterFragment fragment;

    public ConversationChangeListener(MsgCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCoversationUpdate() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(() -> MsgCenterFragment.refreshConversations(fragment));
        }
    }
}

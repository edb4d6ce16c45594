package com.dream.ipm;

import com.dream.ipm.menu.MenuCenter;
import com.dream.ipm.usercenter.msgcenter.MsgCenterFragment;
import com.hyphenate.chat.EMClient;

/**
 * The message centre's long-click menu: its only entry (0, 删除) deletes the conversation at the
 * row and its messages, then the list is read again.
 */
public class DeleteMenuListener implements MenuCenter.OnMenuItemListener {
    private final MsgCenterFragment fragment;
    private final int position;

    public DeleteMenuListener(MsgCenterFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSelected(int index) {
        if (index == 0) {
            EMClient.getInstance().chatManager().deleteConversation(fragment.conversationList.get(position).conversationId(), true);
            MsgCenterFragment.refreshConversations(fragment);
        }
    }
}

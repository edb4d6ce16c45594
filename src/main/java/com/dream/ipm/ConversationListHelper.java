/*
 * Connects the EaseUI conversation list widget to MsgCenterFragment. Each call reads the
 * fragment's conversationList field as it stands at that moment. Row clicks and long clicks go to
 * the fragment's static openChat and openDeleteMenu helpers, with the fragment passed as the first
 * argument.
 */
package com.dream.ipm;

import com.dream.ipm.usercenter.msgcenter.MsgCenterFragment;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.List;

/**
 * Feeds the message centre's conversation list: a click opens the chat, a long click the delete
 * menu.
 */
public class ConversationListHelper implements EaseConversationList.EaseConversationListHelper {
    private final MsgCenterFragment fragment;

    public ConversationListHelper(MsgCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<EMConversation> getConversations() {
        // Returns the field's current list object, not a new list, so anything the fragment puts
        // in that field is what the widget sees.
        return fragment.conversationList;
    }

    @Override
    public void onConversationClick(EMConversation conversation) {
        MsgCenterFragment.openChat(fragment, conversation);
    }

    @Override
    public void onConversationLongClick(int position) {
        // position is the row index the widget reports; DeleteMenuListener later uses it to index
        // conversationList.
        MsgCenterFragment.openDeleteMenu(fragment, position);
    }
}

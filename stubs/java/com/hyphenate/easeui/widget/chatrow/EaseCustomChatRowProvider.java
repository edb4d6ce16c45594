/*
 * Stand-in for the old EaseUI chat kit (com.hyphenate.easeui): makes the rows of messages that have their
 * own look. Types run from 1 to getCustomChatRowTypeCount(); 0 means an ordinary row.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

public interface EaseCustomChatRowProvider {

    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    /**
     * The row of message, or null for an ordinary row.
     */
    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}

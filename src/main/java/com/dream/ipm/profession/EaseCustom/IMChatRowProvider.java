/*
 * Plugs custom rows into the chat list. The type count and each message's type come from
 * IMChatRow, and getCustomChatRow builds an IMChatRowMobileChange for types 1 to 6, using the
 * fragment given to the constructor.
 */
package com.dream.ipm.profession.EaseCustom;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

public class IMChatRowProvider implements EaseCustomChatRowProvider {
    private EaseChatFragment fragment;

    public IMChatRowProvider(EaseChatFragment frag) {
        this.fragment = frag;
    }

    @Override
    public int getCustomChatRowTypeCount() {
        return IMChatRow.getMessageTypeCount();
    }

    @Override
    public int getCustomChatRowType(EMMessage message) {
        return IMChatRow.getMessageType(message);
    }

    @Override
    public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
        int type = getCustomChatRowType(message);
        EaseChatRow row = null;
        // Type 0, and any type outside 1 to 6, yields null.
        if(type == 0)
            return row;

        if(1 == type ||
                2 == type  ||
                3 == type  ||
                4 == type  ||
                5 == type  ||
                6 == type ) {
            row = new IMChatRowMobileChange(this.fragment, message, position, adapter);
        }

        return row;
    }
}

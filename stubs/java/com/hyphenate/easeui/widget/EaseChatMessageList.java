/*
 * Stand-in for the old EaseUI chat kit (com.hyphenate.easeui): the message list of a chat screen: a
 * ListView (with the app's id "list") whose rows come from the custom row provider, else are
 * plain text rows.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a ListView that shows a copy of the conversation's messages, taken anew on each refresh;
 * until init runs, the list is empty. The kit has its own rows for file, image and other messages;
 * here any message the provider leaves is shown in a text row.
 */
public class EaseChatMessageList extends LinearLayout {

    private final ListView listView;
    private final MessageAdapter adapter = new MessageAdapter();
    private EMConversation conversation;
    private EaseCustomChatRowProvider rowProvider;
    private EaseChatFragment.EaseChatFragmentHelper helper;

    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setId(appId(context, "list"));
        listView.setDivider(null);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setAdapter(adapter);
    }

    /**
     * The id of the app's resource name, or a new one when the app has none.
     */
    public static int appId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    /**
     * Shows conversation; rowProvider and helper may be null.
     */
    public void init(EMConversation conversation, EaseCustomChatRowProvider rowProvider,
                     EaseChatFragment.EaseChatFragmentHelper helper) {
        this.conversation = conversation;
        this.rowProvider = rowProvider;
        this.helper = helper;
        refresh();
    }

    public void refresh() {
        adapter.messages = conversation == null ? new ArrayList<>() : conversation.getAllMessages();
        adapter.notifyDataSetChanged();
    }

    /**
     * Refreshes and scrolls to the newest message.
     */
    public void refreshSelectLast() {
        refresh();
        listView.setSelection(listView.getCount() - 1);
    }

    private class MessageAdapter extends BaseAdapter {
        List<EMMessage> messages = new ArrayList<>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 1 + (rowProvider == null ? 0 : rowProvider.getCustomChatRowTypeCount());
        }

        @Override
        public int getItemViewType(int position) {
            return rowProvider == null ? 0 : rowProvider.getCustomChatRowType(getItem(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so each call builds a new row, whereas the kit reuses the
            // recycled view it is given.
            EMMessage message = getItem(position);
            EaseChatRow row = rowProvider == null ? null : rowProvider.getCustomChatRow(message, position, this);
            if (row == null) {
                row = new EaseChatRowText(parent.getContext(), message, position, this);
            }
            row.setUpView(helper);
            return row;
        }
    }
}

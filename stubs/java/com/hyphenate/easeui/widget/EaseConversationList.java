/*
 * Stand-in for the old EaseUI chat kit (com.hyphenate.easeui): the list of conversations, one row each
 * with the other user's name and the last message. The helper supplies the conversations and
 * receives the clicks.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the helper's conversations with a name from EaseUI's user record (the conversation id when
 * the nick is empty) and the last message's text or file name. Unlike the EaseUI widget, this stub
 * builds each row anew in every getView call, ignoring convertView, and shows no avatar, time or
 * unread count.
 */
public class EaseConversationList extends ListView {

    private final ConversationAdapter adapter = new ConversationAdapter();
    private EaseConversationListHelper helper;

    public EaseConversationList(Context context) {
        this(context, null);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            if (helper != null) {
                helper.onConversationClick(adapter.conversations.get(position));
            }
        });
        setOnItemLongClickListener((parent, view, position, id) -> {
            if (helper != null) {
                helper.onConversationLongClick(position);
            }
            return helper != null;
        });
    }

    public void setConversationListHelper(EaseConversationListHelper helper) {
        this.helper = helper;
        refresh();
    }

    /**
     * Reads the conversations from the helper again.
     */
    public void refresh() {
        adapter.conversations = helper == null ? new ArrayList<>() : new ArrayList<>(helper.getConversations());
        adapter.notifyDataSetChanged();
    }

    public interface EaseConversationListHelper {
        /**
         * The conversations to list, in order.
         */
        List<EMConversation> getConversations();

        void onConversationClick(EMConversation conversation);

        void onConversationLongClick(int position);
    }

    private static class ConversationAdapter extends BaseAdapter {
        List<EMConversation> conversations = new ArrayList<>();

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            EMConversation conversation = getItem(position);
            EaseUser user = EaseUI.getInstance().getUser(conversation.conversationId());
            TextView name = new TextView(context);
            name.setText(user.getNick() == null || user.getNick().isEmpty() ? conversation.conversationId() : user.getNick());
            TextView last = new TextView(context);
            last.setText(describe(conversation.getLastMessage()));
            row.addView(name);
            row.addView(last);
            return row;
        }

        private static String describe(EMMessage message) {
            if (message == null) {
                return "";
            }
            if (message.getBody() instanceof EMTextMessageBody) {
                return ((EMTextMessageBody) message.getBody()).getMessage();
            }
            return ((EMNormalFileMessageBody) message.getBody()).getFileName();
        }
    }
}

/*
 * Stand-in for the old EaseUI chat kit (com.hyphenate.easeui): the row of a text message (a file
 * message shows its file name).
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * Sets a text body's message, or a file body's name, as plain text, without EaseUI's emoji images,
 * then shows a sent message's progress and failed marks.
 */
public class EaseChatRowText extends EaseChatRow {

    private TextView contentView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        contentView = new TextView(getContext());
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        contentView.setPadding(padding, padding, padding, padding);
        addView(contentView);
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        if (contentView != null) {
            if (message.getBody() instanceof EMTextMessageBody) {
                contentView.setText(((EMTextMessageBody) message.getBody()).getMessage());
            } else if (message.getBody() instanceof EMNormalFileMessageBody) {
                contentView.setText(((EMNormalFileMessageBody) message.getBody()).getFileName());
            }
        }
        handleTextMessage();
    }

    /**
     * Shows the send state of a sent message.
     */
    protected void handleTextMessage() {
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            progressBar.setVisibility(message.status() == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
            statusView.setVisibility(message.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onBubbleClick() {
    }
}

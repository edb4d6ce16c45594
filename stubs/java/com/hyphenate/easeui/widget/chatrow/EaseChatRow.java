/*
 * Stand-in for the old EaseUI chat kit (com.hyphenate.easeui): one message in the chat list. The row
 * inflates its content (onInflateView), finds its views (onFindViewById) and, when bound, shows
 * the message (onSetUpView). Below the content it keeps the send progress, the failed-send mark
 * and the read mark. A click reaches the chat helper and, unless it handles it, onBubbleClick.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;

public abstract class EaseChatRow extends LinearLayout {

    protected final LayoutInflater inflater;
    protected final EMMessage message;
    protected final int position;
    protected final BaseAdapter adapter;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected TextView ackedView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        setOrientation(VERTICAL);
        setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
        onInflateView();
        LinearLayout marks = new LinearLayout(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        statusView = new ImageView(context);
        statusView.setImageResource(android.R.drawable.stat_notify_error);
        ackedView = new TextView(context);
        ackedView.setText("已读");
        marks.addView(progressBar);
        marks.addView(statusView);
        marks.addView(ackedView);
        progressBar.setVisibility(GONE);
        statusView.setVisibility(GONE);
        ackedView.setVisibility(GONE);
        addView(marks);
        onFindViewById();
    }

    /**
     * Shows the message; helper, if any, is asked first about clicks.
     */
    public void setUpView(EaseChatFragment.EaseChatFragmentHelper helper) {
        ackedView.setVisibility(message.isAcked() ? VISIBLE : GONE);
        setOnClickListener(v -> {
            if (helper == null || !helper.onMessageBubbleClick(message)) {
                onBubbleClick();
            }
        });
        onSetUpView();
    }

    /**
     * Sending ends at once here, so there is no progress to follow.
     */
    protected void setMessageSendCallback() {
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onUpdateView();

    protected abstract void onSetUpView();

    protected abstract void onBubbleClick();
}

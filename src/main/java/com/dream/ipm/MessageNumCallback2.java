package com.dream.ipm;

import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.home.view.ProfessionalsFragment;
import com.dream.ipm.usercenter.model.MessageCountModel;

/**
 * Unread message counts (MsgCenterActivity.getMessageNum) on the badge of the professionals list: system plus
 * management messages, "99+" above 99, no badge at none. A failed request leaves the badge as it
 * was.
 */
public class MessageNumCallback2 extends MMObjectAdapter.DataHandler {
    private final ProfessionalsFragment fragment;

    public MessageNumCallback2(ProfessionalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        MessageCountModel count = (MessageCountModel) data;
        if (count == null || fragment.mTvMessageCount == null) {
            return;
        }
        int num = count.getSysCount() + count.getManaCount();
        fragment.mTvMessageCount.setText(num > 99 ? "99+" : String.valueOf(num));
        fragment.mTvMessageCount.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }
}

package com.dream.ipm;

import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;
import com.dream.ipm.usercenter.model.MessageCountModel;

/**
 * Unread message counts (MsgCenterActivity.getMessageNum) on the badge of an organization's page: system plus
 * management messages, "99+" above 99, no badge at none. A failed request leaves the badge as it
 * was.
 */
public class MessageCountCallback extends MMObjectAdapter.DataHandler {
    private final OrganizationDetailFragment fragment;

    public MessageCountCallback(OrganizationDetailFragment fragment) {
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

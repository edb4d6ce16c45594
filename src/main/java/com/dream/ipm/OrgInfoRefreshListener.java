/*
 * Hands an OrgInfo reply to WarnClientDetailFragment.showOrgInfo and an error's message to its
 * showMessage. There is no view check here, so both are forwarded whenever they arrive, leaving
 * any lifecycle check to those two methods.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.WarnClientDetailFragment;
import com.dream.ipm.tmwarn.model.OrgInfo;

/**
 * Shows a company's register entry in WarnClientDetailFragment.
 */
public class OrgInfoRefreshListener extends MMObjectAdapter.DataHandler {
    private final WarnClientDetailFragment fragment;

    public OrgInfoRefreshListener(WarnClientDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        WarnClientDetailFragment.showOrgInfo(fragment, (OrgInfo) data);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        WarnClientDetailFragment.showMessage(fragment, msg);
    }
}

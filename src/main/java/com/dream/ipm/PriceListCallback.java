/*
 * Handles the reply to the price list request. On success, the reply's list is handed to the
 * fragment to show; on error, the message is toasted.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.agent.serviceset.ServiceSettingFragment;
import com.dream.ipm.usercenter.agent.serviceset.ServiceSettingFragment$SrvPriceList;

/**
 * Shows the agent's priced services on the service settings screen, each with its swipe delete.
 */
public class PriceListCallback extends MMObjectAdapter.DataHandler {
    private final ServiceSettingFragment fragment;

    public PriceListCallback(ServiceSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The reply must be the fragment's price list type, or the cast throws.
        ServiceSettingFragment$SrvPriceList result = (ServiceSettingFragment$SrvPriceList) data;
        ServiceSettingFragment.showPriceItems(fragment, result.getList());
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        // The server-error flag and the code are ignored; only the message is shown.
        fragment.showToast(msg);
    }
}

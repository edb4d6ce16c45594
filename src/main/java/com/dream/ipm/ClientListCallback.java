/*
 * Appends a page of agency clients to the fragment's client list after filtering out null entries.
 * It then hands the whole list to the adapter and sets the adapter on the list view. More pages
 * are allowed while the loaded count is below the server's total.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.WarnAgencyClientFragment;
import com.dream.ipm.tmwarn.model.AgencyClientResult;

/**
 * Shows the first page of an agency's clients in WarnAgencyClientFragment; a full page lets the
 * list load more when scrolled to its end.
 */
public class ClientListCallback extends MMObjectAdapter.DataHandler {
    private final WarnAgencyClientFragment fragment;

    public ClientListCallback(WarnAgencyClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        AgencyClientResult result = (AgencyClientResult) data;
        // A reply with no list still rebinds the adapter and reports the paging state.
        if (result.getList() != null) {
            WarnAgencyClientFragment.getClientList(fragment).addAll(WarnAgencyClientFragment.callFilterNullClients(fragment, result.getList()));
        }
        WarnAgencyClientFragment.getClientAdapter(fragment).setClientModels(WarnAgencyClientFragment.getClientList(fragment));
        fragment.lvWarnAgencyClient.setAdapter(WarnAgencyClientFragment.getClientAdapter(fragment));
        // For example, with a total of 45 and 40 clients loaded, this passes true, so another page
        // may load; once 45 are loaded it passes false.
        WarnAgencyClientFragment.pageLoaded(fragment, WarnAgencyClientFragment.getClientList(fragment).size() < result.getTotal());
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}

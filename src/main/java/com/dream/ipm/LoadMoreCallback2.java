/*
 * Handles the reply to a next-page request of WarnAgencyClientFragment. Clients from the page are
 * appended after the fragment filters out the null ones, and the adapter is redrawn. pageLoaded
 * learns whether more remain, by comparing the list size with the reply's total. onFinish removes
 * the footer and clears the loading flag.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.WarnAgencyClientFragment;
import com.dream.ipm.tmwarn.model.AgencyClientResult;

/**
 * Appends the next page of an agency's clients to WarnAgencyClientFragment's list and takes the
 * loading footer away.
 */
public class LoadMoreCallback2 extends MMObjectAdapter.DataHandler {
    private final WarnAgencyClientFragment fragment;

    public LoadMoreCallback2(WarnAgencyClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        AgencyClientResult result = (AgencyClientResult) data;
        if (result.getList() != null) {
            WarnAgencyClientFragment.getClientList(fragment).addAll(WarnAgencyClientFragment.callFilterNullClients(fragment, result.getList()));
        }
        WarnAgencyClientFragment.getClientAdapter(fragment).notifyDataSetChanged();
        // With 40 clients held and a total of 55, this passes true. At 55 it passes false.
        WarnAgencyClientFragment.pageLoaded(fragment, WarnAgencyClientFragment.getClientList(fragment).size() < result.getTotal());
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }

    @Override
    public void onFinish() {
        fragment.lvWarnAgencyClient.removeFooterView(WarnAgencyClientFragment.getFooterView(fragment));
        WarnAgencyClientFragment.setLoadingMore(fragment, false);
    }
}

/*
 * Handles the response to a load-more request for the renewal list. The page is appended to the
 * fragment's shared brand list, the adapter is given the grown list and redrawn, and the page
 * number advances. Whether more pages remain is judged from the page's length against the
 * fragment's page size. onFinish undoes the loading state by removing the loading footer and
 * clearing the loading flag.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.NewWarnRenewalFragment;
import com.dream.ipm.tmwarn.model.NewWarnBrand;
import com.dream.ipm.tmwarn.model.NewWarnRenewalResult;

import java.util.ArrayList;

/**
 * Appends the next page of the renewable marks (可续展宽展) to NewWarnRenewalFragment's list; a short page ends it with the
 * no-more-data footer.
 */
public class RenewalLoadMoreCallback extends MMObjectAdapter.DataHandler {
    private final NewWarnRenewalFragment fragment;

    public RenewalLoadMoreCallback(NewWarnRenewalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        NewWarnRenewalResult result = (NewWarnRenewalResult) data;
        // A null list from the server counts as an empty page, so addAll and the size check below
        // still work.
        ArrayList<NewWarnBrand> page = result.getList() == null ? new ArrayList<>() : result.getList();
        ArrayList<NewWarnBrand> list = NewWarnRenewalFragment.getBrandList(fragment);
        list.addAll(page);
        NewWarnRenewalFragment.getAdapter(fragment).setWarnRenewals(list);
        NewWarnRenewalFragment.getAdapter(fragment).notifyDataSetChanged();
        NewWarnRenewalFragment.incrementPageNo(fragment);
        // A page as long as the page size means more may follow; a shorter one is the last. With a
        // page size of 20, a page of 20 keeps hasMore true, while a page of 7 sets it false and
        // adds the no-more-data footer.
        boolean hasMore = page.size() >= NewWarnRenewalFragment.getPageSize(fragment);
        NewWarnRenewalFragment.setHasMore(fragment, hasMore);
        if (!hasMore) {
            View footer = LayoutInflater.from(NewWarnRenewalFragment.contextOf(fragment)).inflate(R.layout.view_warn_similar_child_no_more_data, null);
            // The footer goes through setPendingFooter, and the view that call returns is what is
            // added below the list, so the fragment holds the footer it shows.
            fragment.lvNewWarnRenewal.addFooterView(NewWarnRenewalFragment.setPendingFooter(fragment, footer));
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        NewWarnRenewalFragment.showMessage(fragment, msg);
    }

    @Override
    public void onFinish() {
        // The loading footer and flag are reset here rather than in onSuccess, so they are cleared
        // after this request ends and the list can ask for the next page.
        fragment.lvNewWarnRenewal.removeFooterView(NewWarnRenewalFragment.getLoadingFooter(fragment));
        NewWarnRenewalFragment.setLoadingMore(fragment, false);
    }
}

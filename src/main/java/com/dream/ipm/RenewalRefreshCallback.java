/*
 * Handles the first-page response of the renewal list. The fetched marks become the fragment's
 * brand list, the page number resets to 1, and a new NewWarnRenewalAdapter is created, stored in
 * the fragment and set on the ListView. The load-more callback later appends to this same list and
 * adapter through the fragment, so it depends on this having run first.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.NewWarnRenewalFragment;
import com.dream.ipm.tmwarn.adapter.NewWarnRenewalAdapter;
import com.dream.ipm.tmwarn.model.NewWarnBrand;
import com.dream.ipm.tmwarn.model.NewWarnRenewalResult;

import java.util.ArrayList;

/**
 * Shows the first page of the renewable marks (可续展宽展) in NewWarnRenewalFragment, or the no-data text. A page shorter than the page
 * size ends the list with the no-more-data footer; a full page lets it load more.
 */
public class RenewalRefreshCallback extends MMObjectAdapter.DataHandler {
    private final NewWarnRenewalFragment fragment;

    public RenewalRefreshCallback(NewWarnRenewalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        NewWarnRenewalResult result = (NewWarnRenewalResult) data;
        // A null list is treated as empty, so the size checks and the no-data text below still
        // work.
        ArrayList<NewWarnBrand> list = result.getList() == null ? new ArrayList<>() : result.getList();
        NewWarnRenewalFragment.setBrandList(fragment, list);
        // Page 1 is now loaded; the load-more path increments from this value.
        NewWarnRenewalFragment.setPageNo(fragment, 1);
        NewWarnRenewalAdapter adapter = NewWarnRenewalFragment.setAdapter(fragment, new NewWarnRenewalAdapter(NewWarnRenewalFragment.contextOf(fragment)));
        adapter.setWarnRenewals(list);
        fragment.lvNewWarnRenewal.setAdapter(adapter);
        fragment.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        boolean hasMore = list.size() >= NewWarnRenewalFragment.getPageSize(fragment);
        NewWarnRenewalFragment.setHasMore(fragment, hasMore);
        // An empty first page shows only the no-data text, never the footer as well. With a page
        // size of 20, 0 marks show the text, 5 marks show the footer, and 20 marks show neither
        // and leave loading open.
        if (!hasMore && !list.isEmpty()) {
            View footer = LayoutInflater.from(NewWarnRenewalFragment.contextOf(fragment)).inflate(R.layout.view_warn_similar_child_no_more_data, null);
            fragment.lvNewWarnRenewal.addFooterView(NewWarnRenewalFragment.setPendingFooter(fragment, footer));
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        NewWarnRenewalFragment.showMessage(fragment, msg);
    }
}

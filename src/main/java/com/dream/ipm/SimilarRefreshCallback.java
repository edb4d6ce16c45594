/*
 * Replaces the results with the first page and resets the page number to 1. It builds a fresh
 * NewWarnSimilarAdapter, stores it on the fragment and sets it on the list view. The no-data text
 * shows only for an empty page, and errors show as a toast.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.NewWarnSimilarFragment;
import com.dream.ipm.tmwarn.adapter.NewWarnSimilarAdapter;
import com.dream.ipm.tmwarn.model.NewWarnSimilar;
import com.dream.ipm.tmwarn.model.NewWarnSimilarResult;

import java.util.ArrayList;

/**
 * Shows the first page of the marks similar to the monitored name in NewWarnSimilarFragment, or the no-data text. A page shorter than the page
 * size ends the list with the no-more-data footer; a full page lets it load more.
 */
public class SimilarRefreshCallback extends MMObjectAdapter.DataHandler {
    private final NewWarnSimilarFragment fragment;

    public SimilarRefreshCallback(NewWarnSimilarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        NewWarnSimilarResult result = (NewWarnSimilarResult) data;
        // A null data list is treated as empty, so the no-data text shows and no footer is added.
        ArrayList<NewWarnSimilar> list = result.getData() == null ? new ArrayList<>() : result.getData();
        NewWarnSimilarFragment.setResults(fragment, list);
        NewWarnSimilarFragment.setPageNo(fragment, 1);
        // A new adapter, built with the fragment's first-review flag, replaces the old one on
        // every refresh; later load-more calls reach this instance through getAdapter.
        NewWarnSimilarAdapter adapter = NewWarnSimilarFragment.setAdapter(fragment, new NewWarnSimilarAdapter(NewWarnSimilarFragment.contextOf(fragment), NewWarnSimilarFragment.isFirstReview(fragment)));
        adapter.setWarnSimilars(list);
        fragment.lvNewWarnSimilar.setAdapter(adapter);
        fragment.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // Same rule as load-more: with a page size of 10, 10 items allow more and 3 items end the
        // list.
        boolean hasMore = list.size() >= NewWarnSimilarFragment.getPageSize(fragment);
        NewWarnSimilarFragment.setHasMore(fragment, hasMore);
        // An empty first page gets no footer because the no-data text covers it; a short non-empty
        // page gets the no-more-data footer.
        if (!hasMore && !list.isEmpty()) {
            View footer = LayoutInflater.from(NewWarnSimilarFragment.contextOf(fragment)).inflate(R.layout.view_warn_similar_child_no_more_data, null);
            fragment.lvNewWarnSimilar.addFooterView(NewWarnSimilarFragment.setPendingFooter(fragment, footer));
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        NewWarnSimilarFragment.showToastMessage(fragment, msg);
    }
}

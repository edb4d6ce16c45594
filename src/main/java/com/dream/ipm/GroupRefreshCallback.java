/*
 * Handles the reply to NewWarnSimilarGroupFragment's first-page request. It replaces state rather
 * than appending: the results list, the page number and the adapter are all reset, so any earlier
 * pages are dropped. The new adapter is built with the fragment's first-review flag and attached
 * to the list, and the no-data text follows whether the list is empty.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.NewWarnSimilarGroupFragment;
import com.dream.ipm.tmwarn.adapter.NewWarnSimilarGroupAdapter;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroup;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroupResult;

import java.util.ArrayList;

/**
 * Shows the first page of the own marks with their similar marks in NewWarnSimilarGroupFragment, or the no-data text. A page shorter than the page
 * size ends the list with the no-more-data footer; a full page lets it load more.
 */
public class GroupRefreshCallback extends MMObjectAdapter.DataHandler {
    private final NewWarnSimilarGroupFragment fragment;

    public GroupRefreshCallback(NewWarnSimilarGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        NewWarnSimilarGroupResult result = (NewWarnSimilarGroupResult) data;
        ArrayList<NewWarnSimilarGroup> list = result.getData() == null ? new ArrayList<>() : result.getData();
        NewWarnSimilarGroupFragment.setResults(fragment, list);
        // Page 1 is the page just shown, and load-more advances from here.
        NewWarnSimilarGroupFragment.setPageNo(fragment, 1);
        NewWarnSimilarGroupAdapter adapter = NewWarnSimilarGroupFragment.setAdapter(fragment, new NewWarnSimilarGroupAdapter(NewWarnSimilarGroupFragment.contextOf(fragment), NewWarnSimilarGroupFragment.isFirstReview(fragment)));
        adapter.setWarnSimilarGroups(list);
        fragment.lvNewWarnSimilarGroup.setAdapter(adapter);
        fragment.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // Same rule as load-more: with a page size of 20, a page of 20 rows sets hasMore and a
        // page of 7 clears it.
        boolean hasMore = list.size() >= NewWarnSimilarGroupFragment.getPageSize(fragment);
        NewWarnSimilarGroupFragment.setHasMore(fragment, hasMore);
        // An empty list shows the no-data text instead, so the no-more footer is added only when
        // at least one row exists.
        if (!hasMore && !list.isEmpty()) {
            View footer = LayoutInflater.from(NewWarnSimilarGroupFragment.contextOf(fragment)).inflate(R.layout.view_warn_similar_child_no_more_data, null);
            fragment.lvNewWarnSimilarGroup.addFooterView(NewWarnSimilarGroupFragment.setPendingFooter(fragment, footer));
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        NewWarnSimilarGroupFragment.showToastMessage(fragment, msg);
    }
}

/*
 * Handles the reply to a load-more request from NewWarnSimilarGroupFragment. onSuccess appends the
 * page to the fragment's results list, hands the list to the adapter again and advances the page
 * number. It then uses the page length to decide whether more pages remain. onFinish removes the
 * loading footer and clears the loading flag.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.NewWarnSimilarGroupFragment;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroup;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroupResult;

import java.util.ArrayList;

/**
 * Appends the next page of the own marks with their similar marks to NewWarnSimilarGroupFragment's list; a short page ends it with the
 * no-more-data footer.
 */
public class GroupLoadMoreCallback extends MMObjectAdapter.DataHandler {
    private final NewWarnSimilarGroupFragment fragment;

    public GroupLoadMoreCallback(NewWarnSimilarGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        NewWarnSimilarGroupResult result = (NewWarnSimilarGroupResult) data;
        // A null page counts as empty, which makes hasMore false below and ends the list.
        ArrayList<NewWarnSimilarGroup> page = result.getData() == null ? new ArrayList<>() : result.getData();
        ArrayList<NewWarnSimilarGroup> list = NewWarnSimilarGroupFragment.getResults(fragment);
        list.addAll(page);
        NewWarnSimilarGroupFragment.getAdapter(fragment).setWarnSimilarGroups(list);
        NewWarnSimilarGroupFragment.getAdapter(fragment).notifyDataSetChanged();
        NewWarnSimilarGroupFragment.incrementPageNo(fragment);
        // A page as long as the page size means more may follow. For example, with a page size of
        // 20, a page of 20 rows keeps paging and a page of 13 ends it.
        boolean hasMore = page.size() >= NewWarnSimilarGroupFragment.getPageSize(fragment);
        NewWarnSimilarGroupFragment.setHasMore(fragment, hasMore);
        if (!hasMore) {
            View footer = LayoutInflater.from(NewWarnSimilarGroupFragment.contextOf(fragment)).inflate(R.layout.view_warn_similar_child_no_more_data, null);
            fragment.lvNewWarnSimilarGroup.addFooterView(NewWarnSimilarGroupFragment.setPendingFooter(fragment, footer));
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        NewWarnSimilarGroupFragment.showToastMessage(fragment, msg);
    }

    @Override
    public void onFinish() {
        fragment.lvNewWarnSimilarGroup.removeFooterView(NewWarnSimilarGroupFragment.getLoadingFooter(fragment));
        NewWarnSimilarGroupFragment.setLoading(fragment, false);
    }
}

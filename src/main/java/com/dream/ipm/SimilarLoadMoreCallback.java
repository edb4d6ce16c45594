/*
 * On success the new page is appended to the fragment's results, the adapter gets the list and is
 * notified, and the page number advances. hasMore is then recomputed by comparing the page's size
 * with the page size. An error shows its message as a toast. onFinish removes the loading footer
 * and clears the loading flag.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.NewWarnSimilarFragment;
import com.dream.ipm.tmwarn.model.NewWarnSimilar;
import com.dream.ipm.tmwarn.model.NewWarnSimilarResult;

import java.util.ArrayList;

/**
 * Appends the next page of the marks similar to the monitored name to NewWarnSimilarFragment's list; a short page ends it with the
 * no-more-data footer.
 */
public class SimilarLoadMoreCallback extends MMObjectAdapter.DataHandler {
    private final NewWarnSimilarFragment fragment;

    public SimilarLoadMoreCallback(NewWarnSimilarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        NewWarnSimilarResult result = (NewWarnSimilarResult) data;
        // A null data list counts as an empty page, which sets hasMore to false and ends the list.
        ArrayList<NewWarnSimilar> page = result.getData() == null ? new ArrayList<>() : result.getData();
        ArrayList<NewWarnSimilar> list = NewWarnSimilarFragment.getResults(fragment);
        list.addAll(page);
        NewWarnSimilarFragment.getAdapter(fragment).setWarnSimilars(list);
        NewWarnSimilarFragment.getAdapter(fragment).notifyDataSetChanged();
        NewWarnSimilarFragment.incrementPageNo(fragment);
        // A page at least as long as the page size means more may follow. With a page size of 10,
        // a page of 10 keeps loading and a page of 7 ends the list.
        boolean hasMore = page.size() >= NewWarnSimilarFragment.getPageSize(fragment);
        NewWarnSimilarFragment.setHasMore(fragment, hasMore);
        if (!hasMore) {
            View footer = LayoutInflater.from(NewWarnSimilarFragment.contextOf(fragment)).inflate(R.layout.view_warn_similar_child_no_more_data, null);
            fragment.lvNewWarnSimilar.addFooterView(NewWarnSimilarFragment.setPendingFooter(fragment, footer));
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        NewWarnSimilarFragment.showToastMessage(fragment, msg);
    }

    @Override
    public void onFinish() {
        // This runs from onFinish rather than onSuccess, so the loading footer is also removed
        // after an error.
        fragment.lvNewWarnSimilar.removeFooterView(NewWarnSimilarFragment.getLoadingFooter(fragment));
        NewWarnSimilarFragment.setLoading(fragment, false);
    }
}

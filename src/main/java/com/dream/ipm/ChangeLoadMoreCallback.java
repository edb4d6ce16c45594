/*
 * Handles the reply to a load-more request of NewWarnChangeFragment. onSuccess appends the page to
 * the change list that the refresh set up, rebinds the adapter, advances the page number and
 * decides from the page's length whether more remain. onError shows the message. onFinish removes
 * the loading footer and clears the loading flag, so another load can start.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.NewWarnChangeFragment;
import com.dream.ipm.tmwarn.model.NewWarnChange;
import com.dream.ipm.tmwarn.model.NewWarnChangeResult;

import java.util.ArrayList;

/**
 * Appends the next page of the changed marks (商标变更) to NewWarnChangeFragment's list; a short page ends it with the
 * no-more-data footer.
 */
public class ChangeLoadMoreCallback extends MMObjectAdapter.DataHandler {
    private final NewWarnChangeFragment fragment;

    public ChangeLoadMoreCallback(NewWarnChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        NewWarnChangeResult result = (NewWarnChangeResult) data;
        // A missing list counts as an empty page, so hasMore becomes false and the no-more-data
        // footer is added.
        ArrayList<NewWarnChange> page = result.getList() == null ? new ArrayList<>() : result.getList();
        ArrayList<NewWarnChange> list = NewWarnChangeFragment.getChangeList(fragment);
        // This appends in place to the fragment's list, so that list must already exist, set by
        // the refresh callback.
        list.addAll(page);
        NewWarnChangeFragment.getAdapter(fragment).setWarnChanges(list);
        NewWarnChangeFragment.getAdapter(fragment).notifyDataSetChanged();
        NewWarnChangeFragment.incrementPageNo(fragment);
        // For example, with a page size of 20, a page of 20 allows another load. A page of 13 ends
        // the list and adds the footer.
        boolean hasMore = page.size() >= NewWarnChangeFragment.getPageSize(fragment);
        NewWarnChangeFragment.setHasMore(fragment, hasMore);
        if (!hasMore) {
            View footer = LayoutInflater.from(NewWarnChangeFragment.contextOf(fragment)).inflate(R.layout.view_warn_similar_child_no_more_data, null);
            // setPendingFooter keeps the footer in the fragment and returns it, so the same view
            // is both stored and added.
            fragment.lvNewWarnChange.addFooterView(NewWarnChangeFragment.setPendingFooter(fragment, footer));
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        NewWarnChangeFragment.showMessage(fragment, msg);
    }

    @Override
    public void onFinish() {
        // This removes the loading footer that was shown while the request ran; the loading flag
        // is cleared after it.
        fragment.lvNewWarnChange.removeFooterView(NewWarnChangeFragment.getLoadingFooter(fragment));
        NewWarnChangeFragment.setLoadingMore(fragment, false);
    }
}

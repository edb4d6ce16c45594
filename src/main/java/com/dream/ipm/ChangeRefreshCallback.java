/*
 * Handles the first-page reply of NewWarnChangeFragment. It replaces the change list, resets
 * paging to page 1 and binds a new adapter to the list view. It then shows the no-data text when
 * nothing came back. hasMore and the footer decide whether the load-more callback may run next.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.NewWarnChangeFragment;
import com.dream.ipm.tmwarn.adapter.NewWarnChangeAdapter;
import com.dream.ipm.tmwarn.model.NewWarnChange;
import com.dream.ipm.tmwarn.model.NewWarnChangeResult;

import java.util.ArrayList;

/**
 * Shows the first page of the changed marks (商标变更) in NewWarnChangeFragment, or the no-data text. A page shorter than the page
 * size ends the list with the no-more-data footer; a full page lets it load more.
 */
public class ChangeRefreshCallback extends MMObjectAdapter.DataHandler {
    private final NewWarnChangeFragment fragment;

    public ChangeRefreshCallback(NewWarnChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        NewWarnChangeResult result = (NewWarnChangeResult) data;
        // A null list is treated as empty, so the no-data text shows instead of a crash.
        ArrayList<NewWarnChange> list = result.getList() == null ? new ArrayList<>() : result.getList();
        NewWarnChangeFragment.setChangeList(fragment, list);
        // The page just loaded is page 1; the load-more callback increments this before each next
        // page.
        NewWarnChangeFragment.setPageNo(fragment, 1);
        // Each refresh builds and stores a fresh adapter. The load-more callback later reaches it
        // through getAdapter.
        NewWarnChangeAdapter adapter = NewWarnChangeFragment.setAdapter(fragment, new NewWarnChangeAdapter(NewWarnChangeFragment.contextOf(fragment)));
        adapter.setWarnChanges(list);
        fragment.lvNewWarnChange.setAdapter(adapter);
        fragment.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // With a page size of 20, 20 items mean more may follow, while 7 items mean the list is
        // complete.
        boolean hasMore = list.size() >= NewWarnChangeFragment.getPageSize(fragment);
        NewWarnChangeFragment.setHasMore(fragment, hasMore);
        // An empty result gets no footer, because the no-data text already covers it.
        if (!hasMore && !list.isEmpty()) {
            View footer = LayoutInflater.from(NewWarnChangeFragment.contextOf(fragment)).inflate(R.layout.view_warn_similar_child_no_more_data, null);
            fragment.lvNewWarnChange.addFooterView(NewWarnChangeFragment.setPendingFooter(fragment, footer));
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        NewWarnChangeFragment.showMessage(fragment, msg);
    }
}

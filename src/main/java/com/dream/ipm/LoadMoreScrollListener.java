/*
 * Wraps another scroll listener and forwards both events to it first. When scrolling stops with
 * the last row visible, the page number not past the total pages and no load running, the wrapper
 * calls fragment.loadNextPage().
 */
package com.dream.ipm;

import android.widget.AbsListView;

import com.dream.ipm.usercenter.invoicing.InvoicingFragment;

/**
 * Loads InvoicingFragment's next page when its list is scrolled to the end and pages are left.
 */
public class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    private final InvoicingFragment fragment;
    /**
     * May be null, in which case nothing is forwarded.
     */
    private final AbsListView.OnScrollListener next;

    public LoadMoreScrollListener(InvoicingFragment fragment, AbsListView.OnScrollListener next) {
        this.fragment = fragment;
        this.next = next;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (next != null) {
            next.onScrollStateChanged(view, scrollState);
        }
        // This check runs only when the list comes to rest. With totalPages 3, pageNo 3 still
        // loads, while pageNo 4 stops.
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1
                && InvoicingFragment.getPageNo(fragment) <= InvoicingFragment.getTotalPages(fragment)
                && !InvoicingFragment.isLoading(fragment)) {
            fragment.loadNextPage();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (next != null) {
            next.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}

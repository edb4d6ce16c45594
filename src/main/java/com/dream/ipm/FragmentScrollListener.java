/*
 * Loads the next page of an AgentDetailFragment's comments when its list is scrolled to the end.
 */
package com.dream.ipm;

import android.widget.AbsListView;

import com.dream.ipm.profession.AgentDetailFragment;

/**
 * Scrolling AgentDetailFragment's comments to their end loads the next page.
 */
public class FragmentScrollListener implements AbsListView.OnScrollListener {
    private final AgentDetailFragment fragment;

    public FragmentScrollListener(AgentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The end is reached when first plus visible count reaches the total, e.g. rows 15 to 19
        // shown of 20 give 15 + 5 = 20. An empty list, or a fragment with no more comments,
        // triggers nothing.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && AgentDetailFragment.hasMoreComments(fragment)) {
            AgentDetailFragment.callLoadMoreComments(fragment);
        }
    }
}

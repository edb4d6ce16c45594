package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.TmWarnListFragment;

/**
 * The "搜索" text of TmWarnListFragment's search bar: searches the monitors by the typed name.
 */
public class SearchClickListener implements View.OnClickListener {
    private final TmWarnListFragment fragment;

    public SearchClickListener(TmWarnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TmWarnListFragment.callRefreshList(fragment);
    }
}

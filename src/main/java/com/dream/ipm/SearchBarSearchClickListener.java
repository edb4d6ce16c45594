package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmsearch.TmSearchActivity;

/**
 * The "搜索" text of the TmSearchActivity search bar, shown once a keyword is typed. Like the
 * keyboard's search key, it refreshes the login and then searches.
 */
public class SearchBarSearchClickListener implements View.OnClickListener {
    private final TmSearchActivity activity;

    public SearchBarSearchClickListener(TmSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmSearchActivity.callRefreshLoginInfo(activity, true);
    }
}

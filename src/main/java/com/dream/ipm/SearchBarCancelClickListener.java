package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmsearch.TmSearchActivity;

/**
 * The "取消" text of the TmSearchActivity search bar, shown while the keyword is empty: it closes
 * the search.
 */
public class SearchBarCancelClickListener implements View.OnClickListener {
    private final TmSearchActivity activity;

    public SearchBarCancelClickListener(TmSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

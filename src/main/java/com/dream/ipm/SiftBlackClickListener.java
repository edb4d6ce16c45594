package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.WarnBasicDetailFragment;

/**
 * The dimmed area under WarnBasicDetailFragment's open sift panel: closes the panel.
 */
public class SiftBlackClickListener implements View.OnClickListener {
    private final WarnBasicDetailFragment fragment;

    public SiftBlackClickListener(WarnBasicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        WarnBasicDetailFragment.callRefreshSiftButtonState(fragment);
    }
}

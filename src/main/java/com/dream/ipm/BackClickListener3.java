package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.TmWarnListFragment;

/**
 * The back arrow of TmWarnListFragment's search bar: goes back as the back key does.
 */
public class BackClickListener3 implements View.OnClickListener {
    private final TmWarnListFragment fragment;

    public BackClickListener3(TmWarnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}

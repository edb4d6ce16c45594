package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.AddAgencyWarnFragment;

/**
 * The back arrow of AddAgencyWarnFragment's search bar: goes back as the back key does.
 */
public class BackClickListener2 implements View.OnClickListener {
    private final AddAgencyWarnFragment fragment;

    public BackClickListener2(AddAgencyWarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.hideSoftInput(v);
        fragment.getActivity().onBackPressed();
    }
}

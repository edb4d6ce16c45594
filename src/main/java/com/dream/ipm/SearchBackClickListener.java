package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.WarnApplicantChooseFragment;

/**
 * The back arrow of WarnApplicantChooseFragment's search bar: goes back without choosing.
 */
public class SearchBackClickListener implements View.OnClickListener {
    private final WarnApplicantChooseFragment fragment;

    public SearchBackClickListener(WarnApplicantChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.hideSoftInput(v);
        fragment.getActivity().onBackPressed();
    }
}

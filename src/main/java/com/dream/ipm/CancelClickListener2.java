package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.WarnApplicantChooseFragment;

/**
 * The "取消" text of WarnApplicantChooseFragment's search bar: empties the search box.
 */
public class CancelClickListener2 implements View.OnClickListener {
    private final WarnApplicantChooseFragment fragment;

    public CancelClickListener2(WarnApplicantChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.etAddWarnApplicantSearch.setText("");
    }
}

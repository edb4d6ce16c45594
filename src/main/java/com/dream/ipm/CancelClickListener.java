package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.AddAgencyWarnFragment;

/**
 * The "取消" text of AddAgencyWarnFragment's search bar: empties the search box.
 */
public class CancelClickListener implements View.OnClickListener {
    private final AddAgencyWarnFragment fragment;

    public CancelClickListener(AddAgencyWarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.etAddWarnAgencySearch.setText("");
    }
}

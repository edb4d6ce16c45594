package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.tmwarn.WarnBasicDetailFragment;

/**
 * The tabs of a renewable monitor in WarnBasicDetailFragment: reloads the first page with no sifts.
 */
public class RenewableCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final WarnBasicDetailFragment fragment;

    public RenewableCheckListener(WarnBasicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        WarnBasicDetailFragment.callResetSiftArgument(fragment);
        WarnBasicDetailFragment.callLoadFirstPage(fragment);
    }
}

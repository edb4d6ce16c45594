package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.tmwarn.WarnBasicDetailFragment;

/**
 * The tabs of a whole-library monitor in WarnBasicDetailFragment: its examined (autonomy) list or
 * all its marks; either reloads the first page with no sifts.
 */
public class AllCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final WarnBasicDetailFragment fragment;

    public AllCheckListener(WarnBasicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        WarnBasicDetailFragment.setAutonomyMode(fragment, checkedId == R.id.rb_warn_basic_all_notice);
        WarnBasicDetailFragment.callResetSiftArgument(fragment);
        WarnBasicDetailFragment.callLoadFirstPage(fragment);
    }
}

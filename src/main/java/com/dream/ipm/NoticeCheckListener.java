package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.tmwarn.WarnBasicDetailFragment;

/**
 * The tabs of a first-notice or a renewable monitor in WarnBasicDetailFragment: reloads the first page with no
 * sifts.
 */
public class NoticeCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final WarnBasicDetailFragment fragment;

    public NoticeCheckListener(WarnBasicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        WarnBasicDetailFragment.callResetSiftArgument(fragment);
        WarnBasicDetailFragment.callLoadFirstPage(fragment);
    }
}

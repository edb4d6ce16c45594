package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.AddFirstNoticeWarnFragment;
import com.dream.ipm.tmwarn.TmWarnActivity;

/**
 * The "监控列表" text of the action bar over AddFirstNoticeWarnFragment: opens the monitor list.
 */
public class MonitorListClickListener2 implements View.OnClickListener {
    private final AddFirstNoticeWarnFragment fragment;

    public MonitorListClickListener2(AddFirstNoticeWarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((TmWarnActivity) fragment.getActivity()).switchToFragment(TmWarnActivity.FRAGMENT_TYPE_WARN_LIST, null);
    }
}

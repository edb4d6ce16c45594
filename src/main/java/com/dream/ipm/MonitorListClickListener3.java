package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.AddRenewableWarnFragment;
import com.dream.ipm.tmwarn.TmWarnActivity;

/**
 * The "监控列表" text of the action bar over AddRenewableWarnFragment: opens the monitor list.
 */
public class MonitorListClickListener3 implements View.OnClickListener {
    private final AddRenewableWarnFragment fragment;

    public MonitorListClickListener3(AddRenewableWarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((TmWarnActivity) fragment.getActivity()).switchToFragment(TmWarnActivity.FRAGMENT_TYPE_WARN_LIST, null);
    }
}

package com.dream.ipm;

import android.view.View;

import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.tmwarn.TmWarnActivity;

/**
 * The "监控列表" text of the action bar over the add-monitor screens (all library, first notice, renewable): opens the
 * monitor list.
 */
public class MonitorListClickListener implements View.OnClickListener {
    private final BaseFragment fragment;

    public MonitorListClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((TmWarnActivity) fragment.getActivity()).switchToFragment(TmWarnActivity.FRAGMENT_TYPE_WARN_LIST, null);
    }
}

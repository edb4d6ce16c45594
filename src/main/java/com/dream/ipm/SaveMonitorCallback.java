package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.tmwarn.TmWarnActivity;

/**
 * A monitor saved from one of the add-monitor screens (agency, all library, first notice, renewable): says so and
 * shows the monitor list.
 */
public class SaveMonitorCallback extends MMObjectAdapter.DataHandler {
    private final BaseFragment fragment;

    public SaveMonitorCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        fragment.showToast("添加监控成功");
        ((TmWarnActivity) fragment.getActivity()).switchToFragment(TmWarnActivity.FRAGMENT_TYPE_WARN_LIST, null);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}

package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.AddAllLibraryWarnFragment;
import com.dream.ipm.tmwarn.TmWarnActivity;

/**
 * A monitor saved from AddAllLibraryWarnFragment: says so and shows the monitor list.
 */
public class SaveMonitorCallback2 extends MMObjectAdapter.DataHandler {
    private final AddAllLibraryWarnFragment fragment;

    public SaveMonitorCallback2(AddAllLibraryWarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object obj) {
        fragment.showToast("添加监控成功");
        ((TmWarnActivity) fragment.getActivity()).switchToFragment(TmWarnActivity.FRAGMENT_TYPE_WARN_LIST, null);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}

package com.dream.ipm;

import androidx.core.content.ContextCompat;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.TmWarnActivity;
import com.dream.ipm.tmwarn.TmWarnFragment;
import com.dream.ipm.tmwarn.model.WarnListResult;

/**
 * Sets up the "monitor list" button of TmWarnFragment from the first page of the user's monitors:
 * with monitors it opens the list, without any it stays grey and only says so.
 */
public class TmWarnListCallback extends MMObjectAdapter.DataHandler {
    private final TmWarnFragment fragment;

    public TmWarnListCallback(TmWarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        WarnListResult result = (WarnListResult) data;
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            fragment.btSeeWarnList.setBackgroundColor(ContextCompat.getColor(TmWarnFragment.getContextOf(fragment), R.color.theme_orange));
            fragment.btSeeWarnList.setOnClickListener(v -> ((TmWarnActivity) TmWarnFragment.getContextOf(fragment))
                    .switchToFragment(TmWarnActivity.FRAGMENT_TYPE_WARN_LIST, null));
        } else {
            fragment.btSeeWarnList.setBackgroundColor(ContextCompat.getColor(TmWarnFragment.getContextOf(fragment), R.color.color_gray));
            fragment.btSeeWarnList.setOnClickListener(v -> TmWarnFragment.showToastBridge(fragment, "您还没有添加监控"));
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        TmWarnFragment.showToastRelay(fragment, msg);
    }
}

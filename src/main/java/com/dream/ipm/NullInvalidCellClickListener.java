package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.utils.ToastUtil;

/**
 * The "无效" entry of the TmSearchActivity sift panel when the reply's invalid cell is null or it has no invalid
 * cells: there is nothing to filter by.
 */
public class NullInvalidCellClickListener implements View.OnClickListener {
    private final TmSearchActivity activity;

    public NullInvalidCellClickListener(TmSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showToast(activity, "无效:无结果");
    }
}

package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.tmsearch.model.Cell;
import com.dream.ipm.utils.ToastUtil;

/**
 * The "无效" legal-status entry of the TmSearchActivity sift panel, shown as its name and count.
 * Like a status tag, a ticked cell filters the search, by its name, and an unticked one only says
 * it has no results.
 */
public class InvalidCellClickListener implements View.OnClickListener {
    private final TmSearchActivity activity;
    private final Cell cell;

    public InvalidCellClickListener(TmSearchActivity activity, Cell cell) {
        this.activity = activity;
        this.cell = cell;
    }

    @Override
    public void onClick(View v) {
        if (cell.isTicked()) {
            TmSearchActivity.setProcessCode3(activity, cell.getName_zh());
            activity.lvTmSearchResult.setEnabled(true);
            TmSearchActivity.callDoSearch(activity);
        } else {
            ToastUtil.showToast(activity, cell.getName_zh() + ":无结果");
        }
    }
}

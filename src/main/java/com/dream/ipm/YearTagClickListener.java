/*
 * Applies a tapped year tag on the warn detail screen. The cell is looked up by its position in
 * the fragment's year cells. Its value becomes the create-year filter and its Chinese name the
 * shown choice. The panel then closes and the first page reloads.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmsearch.model.Cell;
import com.dream.ipm.tmwarn.WarnBasicDetailFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A tag of WarnBasicDetailFragment's 申请年份 panel: sifts the marks by it and reloads the first page.
 */
public class YearTagClickListener implements TagFlowLayout.OnTagClickListener {
    private final WarnBasicDetailFragment fragment;

    public YearTagClickListener(WarnBasicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The position indexes the same year cells the panel was built from;
        // YearButtonClickListener only opens the panel when that list is non-empty.
        Cell cell = (Cell) WarnBasicDetailFragment.getYearCells(fragment).get(position);
        WarnBasicDetailFragment.setCreateYear(fragment, cell.getValue());
        WarnBasicDetailFragment.setSelectedYear(fragment, cell.getName_zh());
        // State 2 is set before the refresh, so the button shows a chosen year rather than an open
        // (1) panel.
        WarnBasicDetailFragment.setYearSiftState(fragment, 2);
        WarnBasicDetailFragment.callRefreshSiftButtonState(fragment);
        WarnBasicDetailFragment.callLoadFirstPage(fragment);
        // Returning true consumes the tap.
        return true;
    }
}

/*
 * Applies a tapped tag of the application-type panel. The cell at the tapped position supplies the
 * value set as the fragment's category and the name set as its selected type. The type sift state
 * then moves to 2, the sift buttons are refreshed, and the first page loads again.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmsearch.model.Cell;
import com.dream.ipm.tmwarn.WarnBasicDetailFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A tag of WarnBasicDetailFragment's 申请类别 panel: sifts the marks by it and reloads the first page.
 */
public class TypeTagClickListener implements TagFlowLayout.OnTagClickListener {
    private final WarnBasicDetailFragment fragment;

    public TypeTagClickListener(WarnBasicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        Cell cell = (Cell) WarnBasicDetailFragment.getTypeCells(fragment).get(position);
        WarnBasicDetailFragment.setCategory(fragment, cell.getValue());
        WarnBasicDetailFragment.setSelectedType(fragment, cell.getName_zh());
        // The state is set before the refresh so that the refresh no longer sees state 1, which
        // marks the panel as open.
        WarnBasicDetailFragment.setTypeSiftState(fragment, 2);
        WarnBasicDetailFragment.callRefreshSiftButtonState(fragment);
        WarnBasicDetailFragment.callLoadFirstPage(fragment);
        // Returning true tells TagFlowLayout that the tap has been handled.
        return true;
    }
}

/*
 * Applies a tapped 法律状态 tag. The cell at that position gives the process code for the query and
 * the Chinese name for the button. State 2 marks the sift as applied, and the first page is loaded
 * again with the new filter.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmsearch.model.Cell;
import com.dream.ipm.tmwarn.WarnBasicDetailFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A tag of WarnBasicDetailFragment's 法律状态 panel: sifts the marks by it and reloads the first page.
 */
public class LegalStatusTagClickListener implements TagFlowLayout.OnTagClickListener {
    private final WarnBasicDetailFragment fragment;

    public LegalStatusTagClickListener(WarnBasicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The position indexes the same legal-status cell list that the panel's tags were built
        // from.
        Cell cell = (Cell) WarnBasicDetailFragment.getLegalStatusCells(fragment).get(position);
        WarnBasicDetailFragment.setProcessCode(fragment, cell.getValue());
        WarnBasicDetailFragment.setSelectedLegalStatus(fragment, cell.getName_zh());
        WarnBasicDetailFragment.setLegalStatusSiftState(fragment, 2);
        WarnBasicDetailFragment.callRefreshSiftButtonState(fragment);
        WarnBasicDetailFragment.callLoadFirstPage(fragment);
        // Returning true consumes the tap.
        return true;
    }
}

/*
 * Toggles the 法律状态 sift panel of WarnBasicDetailFragment, with the fragment's legal-status sift
 * state choosing the path. In state 1 the panel is open, so a tap restores the buttons. Otherwise
 * the panel is built from the fragment's cells, this button is marked, and the result list is
 * disabled while the panel shows.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.WarnBasicDetailFragment;

/**
 * The 法律状态 sift button of WarnBasicDetailFragment: opens its panel of tags, or closes it when it is
 * open.
 */
public class LegalStatusClickListener implements View.OnClickListener {
    private final WarnBasicDetailFragment fragment;

    public LegalStatusClickListener(WarnBasicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // State 1 means this panel is already open, so the tap closes it by refreshing the
        // buttons.
        if (WarnBasicDetailFragment.getLegalStatusSiftState(fragment) == 1) {
            WarnBasicDetailFragment.callRefreshSiftButtonState(fragment);
            return;
        }
        // With no cells there is nothing to build, so a toast is shown instead of an empty panel.
        if (WarnBasicDetailFragment.getLegalStatusCells(fragment) == null || WarnBasicDetailFragment.getLegalStatusCells(fragment).isEmpty()) {
            WarnBasicDetailFragment.callShowToast(fragment, "暂无可筛选的条件");
            return;
        }
        // The other sift buttons are reset first, so only this one appears active.
        WarnBasicDetailFragment.callResetSiftButtonState(fragment);
        WarnBasicDetailFragment.callSetSiftButtonState(fragment, fragment.cbWarnSiftLegalStatus, fragment.viewWarnSiftLegalStatus, 1, null);
        WarnBasicDetailFragment.setLegalStatusSiftState(fragment, 1);
        WarnBasicDetailFragment.callBuildSiftContent(fragment, "process");
        fragment.viewWarnSiftContent.setVisibility(View.VISIBLE);
        // The result list stays disabled while the panel covers it.
        fragment.lvWarnBasicResult.setEnabled(false);
    }
}

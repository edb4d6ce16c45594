/*
 * Toggles the year sift panel through the fragment's static accessors, using its year sift state
 * as the switch. State 1 means the panel is open. Opening it builds the "year" content, shows it
 * and locks the result list.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.WarnBasicDetailFragment;

/**
 * The 申请年份 sift button of WarnBasicDetailFragment: opens its panel of tags, or closes it when it is
 * open.
 */
public class YearButtonClickListener implements View.OnClickListener {
    private final WarnBasicDetailFragment fragment;

    public YearButtonClickListener(WarnBasicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // While open (state 1), a click only refreshes the sift buttons; this is the path that
        // closes the panel.
        if (WarnBasicDetailFragment.getYearSiftState(fragment) == 1) {
            WarnBasicDetailFragment.callRefreshSiftButtonState(fragment);
            return;
        }
        // With no year tags (null or empty) there is nothing to sift, so a toast shows and the
        // state is left unchanged.
        if (WarnBasicDetailFragment.getYearCells(fragment) == null || WarnBasicDetailFragment.getYearCells(fragment).isEmpty()) {
            WarnBasicDetailFragment.callShowToast(fragment, "暂无可筛选的条件");
            return;
        }
        WarnBasicDetailFragment.callResetSiftButtonState(fragment);
        // Marks the year button as open, then records state 1, so the next click takes the closing
        // branch above.
        WarnBasicDetailFragment.callSetSiftButtonState(fragment, fragment.cbWarnSiftYear, fragment.viewWarnSiftYear, 1, null);
        WarnBasicDetailFragment.setYearSiftState(fragment, 1);
        WarnBasicDetailFragment.callBuildSiftContent(fragment, "year");
        fragment.viewWarnSiftContent.setVisibility(View.VISIBLE);
        // The result list stays disabled while the panel is shown over it.
        fragment.lvWarnBasicResult.setEnabled(false);
    }
}

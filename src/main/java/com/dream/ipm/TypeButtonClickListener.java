/*
 * Toggles the application-type sift panel of WarnBasicDetailFragment. Sift state 1 means this
 * panel is open, and a click then only refreshes the sift buttons. Otherwise, if type cells exist,
 * the other sift buttons are reset and this one is marked open. The panel content is then built
 * for "type" and shown, and the result list is disabled while the panel covers it.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.WarnBasicDetailFragment;

/**
 * The 申请类别 sift button of WarnBasicDetailFragment: opens its panel of tags, or closes it when it is
 * open.
 */
public class TypeButtonClickListener implements View.OnClickListener {
    private final WarnBasicDetailFragment fragment;

    public TypeButtonClickListener(WarnBasicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (WarnBasicDetailFragment.getTypeSiftState(fragment) == 1) {
            WarnBasicDetailFragment.callRefreshSiftButtonState(fragment);
            return;
        }
        // With no cells there is nothing to sift by, so a toast is shown and the panel stays
        // closed.
        if (WarnBasicDetailFragment.getTypeCells(fragment) == null || WarnBasicDetailFragment.getTypeCells(fragment).isEmpty()) {
            WarnBasicDetailFragment.callShowToast(fragment, "暂无可筛选的条件");
            return;
        }
        WarnBasicDetailFragment.callResetSiftButtonState(fragment);
        WarnBasicDetailFragment.callSetSiftButtonState(fragment, fragment.cbWarnSiftType, fragment.viewWarnSiftType, 1, null);
        WarnBasicDetailFragment.setTypeSiftState(fragment, 1);
        WarnBasicDetailFragment.callBuildSiftContent(fragment, "type");
        fragment.viewWarnSiftContent.setVisibility(View.VISIBLE);
        fragment.lvWarnBasicResult.setEnabled(false);
    }
}

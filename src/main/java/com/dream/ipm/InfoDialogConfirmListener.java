package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.BigProjectEditFragment;

/**
 * The confirm button of the class info dialog closes it.
 */
public class InfoDialogConfirmListener implements View.OnClickListener {
    private final BigProjectEditFragment fragment;

    public InfoDialogConfirmListener(BigProjectEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BigProjectEditFragment.getInfoDialog(fragment).dismiss();
    }
}

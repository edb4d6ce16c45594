/*
 * Companion to NiceInfoClickListener for the same two adapters: each constructor sets one field,
 * and onClick dismisses the info dialog held by whichever adapter is set.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.adapter.ProjectChooseAdapter;
import com.dream.ipm.tmapply.adapter.UserBigProjectAdapter;

/**
 * The confirm button of the class info dialog closes it.
 */
public class NiceInfoConfirmListener implements View.OnClickListener {
    private UserBigProjectAdapter userBigProjectAdapter;
    private ProjectChooseAdapter projectChooseAdapter;

    public NiceInfoConfirmListener(UserBigProjectAdapter adapter) {
        this.userBigProjectAdapter = adapter;
    }

    public NiceInfoConfirmListener(ProjectChooseAdapter adapter) {
        this.projectChooseAdapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // This test mirrors the one in NiceInfoClickListener, so the dialog dismissed is the one
        // that adapter opened.
        if (userBigProjectAdapter != null) {
            UserBigProjectAdapter.getInfoDialog(userBigProjectAdapter).dismiss();
        } else {
            ProjectChooseAdapter.getInfoDialog(projectChooseAdapter).dismiss();
        }
    }
}

/*
 * One listener per class row, holding that row's Nice and the adapter that built it. The
 * constructor used sets exactly one adapter field, and onClick sends the dialog request to that
 * adapter.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.adapter.ProjectChooseAdapter;
import com.dream.ipm.tmapply.adapter.UserBigProjectAdapter;

/**
 * The info icon of a class row shows the class's description in the info dialog.
 */
public class NiceInfoClickListener implements View.OnClickListener {
    private UserBigProjectAdapter userBigProjectAdapter;
    private ProjectChooseAdapter projectChooseAdapter;
    private final Nice nice;

    public NiceInfoClickListener(UserBigProjectAdapter adapter, Nice nice) {
        this.userBigProjectAdapter = adapter;
        this.nice = nice;
    }

    public NiceInfoClickListener(ProjectChooseAdapter adapter, Nice nice) {
        this.projectChooseAdapter = adapter;
        this.nice = nice;
    }

    @Override
    public void onClick(View v) {
        // The title joins class number and name with a space; for example, number 25 with name
        // Clothing gives "25 Clothing".
        String title = nice.getCgnum() + " " + nice.getCgname();
        if (userBigProjectAdapter != null) {
            UserBigProjectAdapter.callShowNiceInfo(userBigProjectAdapter, title, nice.getCgintro());
        } else {
            ProjectChooseAdapter.callShowDialog(projectChooseAdapter, title, nice.getCgintro());
        }
    }
}

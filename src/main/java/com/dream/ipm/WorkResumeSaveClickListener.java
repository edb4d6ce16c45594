package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.authorization.WorkResumeEditFragment;

/**
 * The save button of the work entry form: the entry is checked and stored.
 */
public class WorkResumeSaveClickListener implements View.OnClickListener {

    private final WorkResumeEditFragment fragment;

    public WorkResumeSaveClickListener(WorkResumeEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        WorkResumeEditFragment.save(fragment);
    }
}

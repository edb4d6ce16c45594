package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmsearch.TmSearchActivity;

/**
 * The reset text of the TmSearchActivity sort dialog: unticks every sort box. Nothing is stored
 * until the dialog is submitted.
 */
public class SortResetClickListener implements View.OnClickListener {
    private final TmSearchActivity activity;

    public SortResetClickListener(TmSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmSearchActivity.callClearSequenceChecks(activity);
    }
}

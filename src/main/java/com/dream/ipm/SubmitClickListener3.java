package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.BigProjectEditFragment;

/**
 * The submit button of the class editor goes on to the order (or saves an order's edit).
 */
public class SubmitClickListener3 implements View.OnClickListener {
    private final BigProjectEditFragment fragment;

    public SubmitClickListener3(BigProjectEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.nextStep();
    }
}

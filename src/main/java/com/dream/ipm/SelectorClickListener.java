package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.BigProjectChooseFragment;

/**
 * The summary bar of the chosen classes opens the dialog that lists them.
 */
public class SelectorClickListener implements View.OnClickListener {
    private final BigProjectChooseFragment fragment;

    public SelectorClickListener(BigProjectChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BigProjectChooseFragment.callShowProjectDialog(fragment);
    }
}

package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.BigProjectChooseFragment;

/**
 * A tap on the dim area around the chosen-classes dialog closes it without applying the unchecked goods.
 */
public class DialogMainClickListener implements View.OnClickListener {
    private final BigProjectChooseFragment fragment;

    public DialogMainClickListener(BigProjectChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BigProjectChooseFragment.getDialog(fragment).dismiss();
    }
}

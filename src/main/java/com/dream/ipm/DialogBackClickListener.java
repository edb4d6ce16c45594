package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.BigProjectChooseFragment;

/**
 * The back button of the chosen-classes dialog, or a tap on the dim area around it, closes it without applying the unchecked goods.
 */
public class DialogBackClickListener implements View.OnClickListener {
    private final BigProjectChooseFragment fragment;

    public DialogBackClickListener(BigProjectChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BigProjectChooseFragment.getDialog(fragment).dismiss();
    }
}

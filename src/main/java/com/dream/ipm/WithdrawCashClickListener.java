package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.dialog.WithdrawCashDialog;

/**
 * Runs after each button of WithdrawCashDialog: closes the dialog.
 */
public class WithdrawCashClickListener implements DialogInterface.OnClickListener {

    public final WithdrawCashDialog dialog;

    public WithdrawCashClickListener(WithdrawCashDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}

/*
 * After every change, passes the field's raw text to the dialog's container view if that view
 * implements IWithdrawSetListner; otherwise the edit is not passed on.
 */
package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.dialog.WithdrawCashDialog;

/**
 * Passes each edit of the amount field to the dialog's container, when it takes amounts.
 */
public class WithdrawAmountTextWatcher implements TextWatcher {

    public final WithdrawCashDialog dialog;

    public WithdrawAmountTextWatcher(WithdrawCashDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // instanceof is false for null, so a missing container is skipped. The text is not
        // trimmed: "12.5 " is passed exactly as typed.
        if (WithdrawCashDialog.getContainerView(dialog) instanceof WithdrawCashDialog.IWithdrawSetListner) {
            ((WithdrawCashDialog.IWithdrawSetListner) WithdrawCashDialog.getContainerView(dialog)).onWithdrawSet(s.toString());
        }
    }
}

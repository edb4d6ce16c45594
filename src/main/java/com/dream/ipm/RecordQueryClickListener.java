package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.dialog.IncomeRecordQueryDialog;

/**
 * Runs after each button of IncomeRecordQueryDialog: closes the dialog.
 */
public class RecordQueryClickListener implements DialogInterface.OnClickListener {

    public final IncomeRecordQueryDialog dialog;

    public RecordQueryClickListener(IncomeRecordQueryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}

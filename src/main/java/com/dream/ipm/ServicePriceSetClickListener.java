package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.dialog.ServicePriceSetDialog;

/**
 * Runs after each button of ServicePriceSetDialog: closes the dialog.
 */
public class ServicePriceSetClickListener implements DialogInterface.OnClickListener {

    public final ServicePriceSetDialog dialog;

    public ServicePriceSetClickListener(ServicePriceSetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}

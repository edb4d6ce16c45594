package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.agent.serviceset.ServiceSettingFragment;

/**
 * "Cancel" in the price dialog of the service settings: the price stays (the dialog closes by
 * itself).
 */
public class PriceDialogCancelListener implements DialogInterface.OnClickListener {
    private final ServiceSettingFragment fragment;

    public PriceDialogCancelListener(ServiceSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

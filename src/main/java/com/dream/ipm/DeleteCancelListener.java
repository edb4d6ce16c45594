package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.setting.AddressEditFragment;

/**
 * The cancel button of the address editor's delete dialog.
 */
public class DeleteCancelListener implements DialogInterface.OnClickListener {
    private final AddressEditFragment fragment;

    public DeleteCancelListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

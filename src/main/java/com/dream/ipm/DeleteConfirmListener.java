package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.setting.AddressEditFragment;

/**
 * The confirm button of the address editor's delete dialog: the address is deleted.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final AddressEditFragment fragment;

    public DeleteConfirmListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.delelte(AddressEditFragment.getAddressData(fragment).getAddressid());
    }
}

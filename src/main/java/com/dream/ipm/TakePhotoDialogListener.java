/*
 * The camera choice of OrderFileFragment's image dialog closes the dialog and then starts a
 * capture through the fragment's TakePhoto instance.
 */
package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.OrderFileFragment;

/**
 * The camera choice of OrderFileFragment's image dialog.
 */
public class TakePhotoDialogListener implements DialogInterface.OnClickListener {
    private final OrderFileFragment fragment;

    public TakePhotoDialogListener(OrderFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the capture starts, so it is not left open behind the
        // camera.
        dialog.dismiss();
        OrderFileFragment.getTakePhotoInstance(fragment).onPickFromCapture(null);
    }
}

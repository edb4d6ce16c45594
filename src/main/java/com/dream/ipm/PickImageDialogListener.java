/*
 * Closes the dialog first, then asks the fragment's photo helper to open the gallery picker; the
 * button index is not checked.
 */
package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.OrderFileFragment;

/**
 * The album choice of OrderFileFragment's image dialog.
 */
public class PickImageDialogListener implements DialogInterface.OnClickListener {
    private final OrderFileFragment fragment;

    public PickImageDialogListener(OrderFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing before picking keeps the dialog from staying open behind the picker.
        dialog.dismiss();
        OrderFileFragment.getTakePhotoInstance(fragment).onPickFromGallery();
    }
}

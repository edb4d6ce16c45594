/*
 * Opens the GalleryFinal camera when the image dialog's camera entry is chosen, and hands the
 * result to the callback that WeituoFileModifyFragment gives for this fragment.
 */
package com.dream.ipm;

import android.content.DialogInterface;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.dream.ipm.usercenter.myorder.WeituoFileModifyFragment;

/**
 * The camera choice of the order materials editor's image dialog.
 */
public class ImageDialogCameraAction implements DialogInterface.OnClickListener {
    private final WeituoFileModifyFragment fragment;

    public ImageDialogCameraAction(WeituoFileModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The callback gets request code 1000 back with the result, while the album action passes
        // 1001 to the same callback.
        GalleryFinal.openCamera(1000, WeituoFileModifyFragment.getImageResultCallback(fragment));
    }
}

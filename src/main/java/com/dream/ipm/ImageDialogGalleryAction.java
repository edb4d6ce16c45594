/*
 * Opens GalleryFinal's single-image album when the image dialog's album entry is chosen, and hands
 * the result to the callback that WeituoFileModifyFragment gives for this fragment.
 */
package com.dream.ipm;

import android.content.DialogInterface;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.dream.ipm.usercenter.myorder.WeituoFileModifyFragment;

/**
 * The album choice of the order materials editor's image dialog.
 */
public class ImageDialogGalleryAction implements DialogInterface.OnClickListener {
    private final WeituoFileModifyFragment fragment;

    public ImageDialogGalleryAction(WeituoFileModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The callback gets request code 1001 back with the picture, while the camera action
        // passes 1000 to the same callback.
        GalleryFinal.openGallerySingle(1001, WeituoFileModifyFragment.getImageResultCallback(fragment));
    }
}

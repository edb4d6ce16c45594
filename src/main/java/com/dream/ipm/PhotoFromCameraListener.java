/*
 * Opens the camera with request code 1000 and passes the fragment's gallery callback, so the
 * captured picture is reported back to the fragment.
 */
package com.dream.ipm;

import android.content.DialogInterface;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.dream.ipm.usercenter.imagefileupload.PhotoShowFragment;

/**
 * The camera choice of the agent's photo page's image dialog.
 */
public class PhotoFromCameraListener implements DialogInterface.OnClickListener {
    private final PhotoShowFragment fragment;

    public PhotoFromCameraListener(PhotoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is not dismissed here, and the tapped button index is not used.
        GalleryFinal.openCamera(1000, PhotoShowFragment.getGalleryCallback(fragment));
    }
}

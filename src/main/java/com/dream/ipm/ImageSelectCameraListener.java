/*
 * Opens the GalleryFinal camera from the qualification upload screen's image dialog, with the
 * callback that ZizhiUploadFragment gives for this fragment.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.zizhiupload.ZizhiUploadFragment;

import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * The camera choice of the qualification upload screen's image dialog.
 */
public class ImageSelectCameraListener implements View.OnClickListener {

    private final ZizhiUploadFragment fragment;

    public ImageSelectCameraListener(ZizhiUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Request code 1000 comes back to the callback, while the album entry uses 1001 with the
        // same callback.
        GalleryFinal.openCamera(1000, ZizhiUploadFragment.getGalleryCallback(fragment));
    }
}

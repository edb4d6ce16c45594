/*
 * Opens GalleryFinal's single-image album from the qualification upload screen's image dialog,
 * with the callback that ZizhiUploadFragment gives for this fragment.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.zizhiupload.ZizhiUploadFragment;

import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * The album choice of the qualification upload screen's image dialog.
 */
public class ImageSelectGalleryListener implements View.OnClickListener {

    private final ZizhiUploadFragment fragment;

    public ImageSelectGalleryListener(ZizhiUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Request code 1001 comes back to the callback, while the camera entry uses 1000 with the
        // same callback.
        GalleryFinal.openGallerySingle(1001, ZizhiUploadFragment.getGalleryCallback(fragment));
    }
}

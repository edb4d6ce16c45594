/*
 * Opens the single-image picker with request code 1001 and hands it the fragment's gallery
 * callback, so the chosen picture is reported back to the fragment.
 */
package com.dream.ipm;

import android.content.DialogInterface;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.dream.ipm.usercenter.imagefileupload.PhotoShowFragment;

/**
 * The album choice of the agent's photo page's image dialog.
 */
public class PhotoFromAlbumListener implements DialogInterface.OnClickListener {
    private final PhotoShowFragment fragment;

    public PhotoFromAlbumListener(PhotoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is not dismissed here, and its button index is ignored.
        GalleryFinal.openGallerySingle(1001, PhotoShowFragment.getGalleryCallback(fragment));
    }
}

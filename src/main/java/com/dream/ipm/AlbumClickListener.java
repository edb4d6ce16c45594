/*
 * A dialog click handler that starts picking an image from the gallery through the fragment's
 * take-photo helper.
 */
package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.imagefileupload.JiaoguanHuizhiShowFragment;

/**
 * The album choice of the official file / receipt page's image dialog.
 */
public class AlbumClickListener implements DialogInterface.OnClickListener {
    private final JiaoguanHuizhiShowFragment fragment;

    public AlbumClickListener(JiaoguanHuizhiShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The clicked index is not checked, so any dialog button this listener is set on opens the
        // gallery.
        JiaoguanHuizhiShowFragment.getTakePhotoInstance(fragment).onPickFromGallery();
    }
}

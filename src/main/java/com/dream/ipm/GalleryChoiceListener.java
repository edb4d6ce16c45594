/*
 * Handles the gallery option of JiaoguanHuizhiEditFragment's image dialog by asking its photo
 * taker to pick from the gallery.
 */
package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.imagefileupload.JiaoguanHuizhiEditFragment;

/**
 * The album choice of the official file / receipt upload's image dialog.
 */
public class GalleryChoiceListener implements DialogInterface.OnClickListener {
    private final JiaoguanHuizhiEditFragment fragment;

    public GalleryChoiceListener(JiaoguanHuizhiEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not read, so this listener must be set on the gallery choice
        // alone.
        JiaoguanHuizhiEditFragment.getPhotoTaker(fragment).onPickFromGallery();
    }
}

/*
 * When the camera option of JiaoguanHuizhiShowFragment's image dialog is chosen, it starts a
 * capture through the fragment's take-photo instance.
 */
package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.imagefileupload.JiaoguanHuizhiShowFragment;

/**
 * The camera choice of the official file / receipt page's image dialog.
 */
public class CameraClickListener implements DialogInterface.OnClickListener {
    private final JiaoguanHuizhiShowFragment fragment;

    public CameraClickListener(JiaoguanHuizhiShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The photo's result is delivered to the fragment's take-photo instance, not to this
        // listener.
        JiaoguanHuizhiShowFragment.getTakePhotoInstance(fragment).onPickFromCapture(null);
    }
}

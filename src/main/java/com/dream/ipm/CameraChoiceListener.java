/*
 * When the camera option of JiaoguanHuizhiEditFragment's image dialog is chosen, it hands the
 * capture to the fragment's photo taker, which owns where the photo goes.
 */
package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.imagefileupload.JiaoguanHuizhiEditFragment;

/**
 * The camera choice of the official file / receipt upload's image dialog.
 */
public class CameraChoiceListener implements DialogInterface.OnClickListener {
    private final JiaoguanHuizhiEditFragment fragment;

    public CameraChoiceListener(JiaoguanHuizhiEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The chosen item index is not checked, because this listener is attached only to the
        // camera choice.
        JiaoguanHuizhiEditFragment.getPhotoTaker(fragment).onPickFromCapture(null);
    }
}

package com.dream.ipm;

import android.content.DialogInterface;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * The camera choice of OrderWebFragment's image dialog: the photo is uploaded for the page.
 */
public class TakePhotoListener implements DialogInterface.OnClickListener {
    public static final int REQUEST_CODE_CAMERA = 1000;

    private final OrderWebFragment fragment;

    public TakePhotoListener(OrderWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        GalleryFinal.openCamera(REQUEST_CODE_CAMERA, fragment.mOnHanlderResultCallback);
    }
}

package com.dream.ipm;

import android.view.View;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.dream.ipm.tmapply.OrderImageUploadFragment;
import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * "Take a photo" in an image choice starts the camera: for an order's file page, or for the in-app
 * browser's page, whose photo is then uploaded for the page.
 */
public class TakePhotoListener implements View.OnClickListener {
    public static final int REQUEST_CODE_CAMERA = 1000;

    private OrderImageUploadFragment orderImageUploadFragment;
    private OrderWebFragment orderWebFragment;

    public TakePhotoListener(OrderImageUploadFragment fragment) {
        this.orderImageUploadFragment = fragment;
    }

    public TakePhotoListener(OrderWebFragment fragment) {
        this.orderWebFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (orderImageUploadFragment != null) {
            OrderImageUploadFragment.getTakePhotoInstance(orderImageUploadFragment).onPickFromCapture(null);
        } else if (orderWebFragment != null) {
            GalleryFinal.openCamera(REQUEST_CODE_CAMERA, orderWebFragment.mOnHanlderResultCallback);
        }
    }
}

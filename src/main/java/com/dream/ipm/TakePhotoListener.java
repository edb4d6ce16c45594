package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.OrderImageUploadFragment;

/**
 * "Take a photo" in the image choice of an order's file page starts the camera.
 */
public class TakePhotoListener implements View.OnClickListener {
    private OrderImageUploadFragment orderImageUploadFragment;

    public TakePhotoListener(OrderImageUploadFragment fragment) {
        this.orderImageUploadFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (orderImageUploadFragment != null) {
            OrderImageUploadFragment.getTakePhotoInstance(orderImageUploadFragment).onPickFromCapture(null);
        }
    }
}

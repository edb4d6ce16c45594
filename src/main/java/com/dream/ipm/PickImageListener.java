package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.OrderImageUploadFragment;

/**
 * "Gallery" in the image choice of an order's file page opens the picker.
 */
public class PickImageListener implements View.OnClickListener {
    private final OrderImageUploadFragment fragment;

    public PickImageListener(OrderImageUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        OrderImageUploadFragment.getTakePhotoInstance(fragment).onPickFromGallery();
    }
}

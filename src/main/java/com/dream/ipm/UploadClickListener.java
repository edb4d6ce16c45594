package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.OrderImageUploadFragment;

/**
 * The add area of an order's file page opens the camera / gallery choice.
 */
public class UploadClickListener implements View.OnClickListener {
    private OrderImageUploadFragment orderImageUploadFragment;

    public UploadClickListener(OrderImageUploadFragment fragment) {
        this.orderImageUploadFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (orderImageUploadFragment != null) {
            OrderImageUploadFragment.openPickDialog(orderImageUploadFragment);
        }
    }
}

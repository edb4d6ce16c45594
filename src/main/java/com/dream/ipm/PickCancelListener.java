package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.OrderImageUploadFragment;

/**
 * "Cancel" in the image choice of an order's file page: nothing is picked (the dialog closes by
 * itself).
 */
public class PickCancelListener implements View.OnClickListener {
    private final OrderImageUploadFragment fragment;

    public PickCancelListener(OrderImageUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}

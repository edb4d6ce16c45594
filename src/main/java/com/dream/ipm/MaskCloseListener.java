package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * A tap on the withdraw tip mask of OrderWebFragment closes it.
 */
public class MaskCloseListener implements View.OnClickListener {
    private final OrderWebFragment fragment;

    public MaskCloseListener(OrderWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mMaskDialog.dismiss();
    }
}

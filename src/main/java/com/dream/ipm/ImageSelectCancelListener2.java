package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * The cancel choice of OrderWebFragment's image dialog.
 */
public class ImageSelectCancelListener2 implements View.OnClickListener {
    private final OrderWebFragment fragment;

    public ImageSelectCancelListener2(OrderWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}

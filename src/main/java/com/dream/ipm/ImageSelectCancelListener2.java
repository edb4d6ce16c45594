package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * The cancel choice of OrderWebFragment's image dialog.
 */
public class ImageSelectCancelListener2 implements DialogInterface.OnClickListener {
    private final OrderWebFragment fragment;

    public ImageSelectCancelListener2(OrderWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

package com.dream.ipm;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * OrderWebFragment's image share sheet: saves the image to the device and tells whether it was saved.
 */
public class SaveImageListener implements View.OnClickListener {
    private final OrderWebFragment fragment;
    private final Dialog dialog;
    private final Bitmap bitmap;

    public SaveImageListener(OrderWebFragment fragment, Dialog dialog, Bitmap bitmap) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.showToast(fragment.saveBitmap(bitmap) ? "图片已保存" : "图片保存失败");
    }
}

/*
 * Recycles the sheet's bitmap whenever the dialog is dismissed, freeing its pixel memory. After
 * that the bitmap must not be drawn or compressed again.
 */
package com.dream.ipm;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * When OrderWebFragment's image share sheet closes, its image is released.
 */
public class ShareDialogDismissListener implements DialogInterface.OnDismissListener {
    private final OrderWebFragment fragment;
    private final Bitmap bitmap;

    public ShareDialogDismissListener(OrderWebFragment fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        bitmap.recycle();
    }
}

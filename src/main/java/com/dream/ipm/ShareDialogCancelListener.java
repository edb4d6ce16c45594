package com.dream.ipm;

import android.app.Dialog;
import android.view.View;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * The cancel choice of OrderWebFragment's image share sheet.
 */
public class ShareDialogCancelListener implements View.OnClickListener {
    private final OrderWebFragment fragment;
    private final Dialog dialog;

    public ShareDialogCancelListener(OrderWebFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.OrderFileFragment;

/**
 * The cancel choice of OrderFileFragment's image dialog.
 */
public class DialogCancelListener implements DialogInterface.OnClickListener {
    private final OrderFileFragment fragment;

    public DialogCancelListener(OrderFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

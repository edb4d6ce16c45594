package com.dream.ipm;

import android.app.Dialog;
import android.view.View;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * The close choice of OrderWebFragment's page share sheet.
 */
public class WebPageDismissListener implements View.OnClickListener {
    private final OrderWebFragment fragment;
    private final Dialog dialog;

    public WebPageDismissListener(OrderWebFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

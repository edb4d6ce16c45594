package com.dream.ipm;

import android.app.Dialog;
import android.view.View;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * The cancel choice of OrderWebFragment's page share sheet.
 */
public class WebPageCancelListener implements View.OnClickListener {
    private final OrderWebFragment fragment;
    private final Dialog dialog;

    public WebPageCancelListener(OrderWebFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

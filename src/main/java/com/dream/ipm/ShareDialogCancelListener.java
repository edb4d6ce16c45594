package com.dream.ipm;

import android.app.Dialog;
import android.view.View;

import com.dream.ipm.framework.BaseFragment;

/**
 * A choice of an order screen's share sheet that closes the sheet: the cancel and close choices of
 * OrderWebFragment's image and page sheets, and every choice of ChildOrder3rdDetailAgentFragment's sheet (like the
 * user's order detail).
 */
public class ShareDialogCancelListener implements View.OnClickListener {
    private final Dialog dialog;

    public ShareDialogCancelListener(BaseFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

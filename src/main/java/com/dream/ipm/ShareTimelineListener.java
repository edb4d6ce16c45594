package com.dream.ipm;

import android.app.Dialog;
import android.view.View;

import com.dream.ipm.usercenter.myorder.ChildOrder3rdDetailAgentFragment;

/**
 * A choice of ChildOrder3rdDetailAgentFragment's share sheet; like the user's order detail, it
 * closes the sheet.
 */
public class ShareTimelineListener implements View.OnClickListener {
    private final ChildOrder3rdDetailAgentFragment fragment;
    private final Dialog dialog;

    public ShareTimelineListener(ChildOrder3rdDetailAgentFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

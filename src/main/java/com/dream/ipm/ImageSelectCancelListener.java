package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.zizhiupload.ZizhiUploadFragment;

/**
 * "Cancel" in the qualification upload screen's image dialog: nothing is picked (the dialog
 * closes by itself).
 */
public class ImageSelectCancelListener implements View.OnClickListener {

    private final ZizhiUploadFragment fragment;

    public ImageSelectCancelListener(ZizhiUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}

package com.dream.ipm;

import android.view.View;

import com.dream.ipm.framework.BaseFragment;

/**
 * "Cancel" in a screen's image dialog (qualification upload, order web page, order images, identity card):
 * nothing is picked (the dialog closes by itself).
 */
public class ImageSelectCancelListener implements View.OnClickListener {

    public ImageSelectCancelListener(BaseFragment fragment) {
    }

    @Override
    public void onClick(View v) {
    }
}

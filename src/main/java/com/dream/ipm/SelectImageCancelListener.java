package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.imagefileupload.PhotoShowFragment;

/**
 * The cancel choice of the agent's photo page's image dialog.
 */
public class SelectImageCancelListener implements DialogInterface.OnClickListener {
    private final PhotoShowFragment fragment;

    public SelectImageCancelListener(PhotoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

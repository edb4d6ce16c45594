package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.myorder.WeituoFileModifyFragment;

/**
 * The cancel choice of the order materials editor's image dialog.
 */
public class ImageDialogOtherAction implements DialogInterface.OnClickListener {
    private final WeituoFileModifyFragment fragment;

    public ImageDialogOtherAction(WeituoFileModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.tmapply.TmApplyFragment;

/**
 * "Create" in the smart way's no-image dialog: the image is generated from the name, and
 * SmartBrandPicListener goes on once it arrives.
 */
public class SmartIconDialogCreateListener implements DialogInterface.OnClickListener {
    private final TmApplyFragment fragment;

    public SmartIconDialogCreateListener(TmApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        TmApplyFragment.callGenerateSmartBrandPic(fragment);
    }
}

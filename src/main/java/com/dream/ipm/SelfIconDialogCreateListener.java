package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.tmapply.TmApplyFragment;

/**
 * "Create" in the self way's no-image dialog: the image is generated from the name, and
 * SelfBrandPicListener goes on once it arrives.
 */
public class SelfIconDialogCreateListener implements DialogInterface.OnClickListener {
    private final TmApplyFragment fragment;

    public SelfIconDialogCreateListener(TmApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        TmApplyFragment.callGenerateSelfBrandPic(fragment);
    }
}

package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.tmapply.TmApplyFragment;

/**
 * "Back" in the smart way's no-image dialog: the dialog closes and the user stays to add an image.
 */
public class SmartIconDialogBackListener implements DialogInterface.OnClickListener {
    private final TmApplyFragment fragment;

    public SmartIconDialogBackListener(TmApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.tmapply.ApplyGoodsEditActivity;

/**
 * "Cancel" of the unsaved-edit question: the edit is dropped and the editor goes back (closing
 * when nothing is left to go back to).
 */
public class UnsavedCancelListener implements DialogInterface.OnClickListener {
    private final ApplyGoodsEditActivity activity;

    public UnsavedCancelListener(ApplyGoodsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (!activity.backPressed()) {
            activity.finish();
        }
    }
}

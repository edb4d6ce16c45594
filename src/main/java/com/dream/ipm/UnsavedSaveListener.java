package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.tmapply.ApplyGoodsEditActivity;

/**
 * "Save" of the unsaved-edit question: the dialog closes and the editor stays, so the edit can be
 * saved with its button.
 */
public class UnsavedSaveListener implements DialogInterface.OnClickListener {
    private final ApplyGoodsEditActivity activity;

    public UnsavedSaveListener(ApplyGoodsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

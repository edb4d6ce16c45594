package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.dialog.PromptDialog;
import com.dream.ipm.profession.IMFragment;

/**
 * "发送" of the e-mail prompt that IMFragment shows when the user has no stored address: sends the
 * exchange request with the typed address.
 */
public class IMEmailRequestDialogListener implements DialogInterface.OnClickListener {
    private final IMFragment fragment;
    private final PromptDialog dialog;

    public IMEmailRequestDialogListener(IMFragment fragment, PromptDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        IMFragment.sendEmailRequestMessageFor(fragment, dialog.getInputText());
        dialog.dismiss();
    }
}

package com.dream.ipm;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.dream.ipm.dialog.PromptDialog;
import com.dream.ipm.profession.IMFragment;

/**
 * "发送" of the e-mail prompt shown when the user agrees to exchange e-mail without a stored
 * address: sends the agreement with the typed address, then runs afterSendDone (which marks the
 * request handled). Nothing is sent for an empty address.
 */
public class IMEmailAgreeDialogListener implements DialogInterface.OnClickListener {
    private final IMFragment fragment;
    private final PromptDialog dialog;
    private final String remoteName;
    private final String remoteMail;
    private final Runnable afterSendDone;

    public IMEmailAgreeDialogListener(IMFragment fragment, PromptDialog dialog, String remoteName, String remoteMail, Runnable afterSendDone) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.remoteName = remoteName;
        this.remoteMail = remoteMail;
        this.afterSendDone = afterSendDone;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        String email = dialog.getInputText();
        dialog.dismiss();
        if (TextUtils.isEmpty(email)) {
            return;
        }
        IMFragment.sendEmailAgreeMessageFor(fragment, remoteName, remoteMail, email);
        if (afterSendDone != null) {
            fragment.getActivity().runOnUiThread(afterSendDone);
        }
    }
}

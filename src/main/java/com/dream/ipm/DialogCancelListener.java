package com.dream.ipm;

import android.content.DialogInterface;

/**
 * The cancel (or back) choice of a dialog: it closes the dialog and does nothing else. The screens and list rows that
 * show such a dialog (settings' clear-cache and logout, address delete, the apply screens' icon and industry notices,
 * the image dialogs, the service price dialog, the order rows' call-phone dialog, the goods editor's unsaved-edit
 * question, whose "save" leaves the editor open to save with its button) construct it with themselves; the
 * income record query, withdraw and service price dialogs close themselves with it after their buttons' listeners.
 */
public class DialogCancelListener implements DialogInterface.OnClickListener {

    public DialogCancelListener(Object owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

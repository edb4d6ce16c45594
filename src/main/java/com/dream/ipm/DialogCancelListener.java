package com.dream.ipm;

import android.app.Dialog;
import android.content.DialogInterface;

import com.dream.ipm.framework.BaseFragment;

/**
 * The cancel (or back) choice of a screen's dialog: it closes the dialog and does nothing else. The settings'
 * clear-cache and logout, the address delete, the apply screens' icon and industry notices, the official file,
 * qualification, order file and photo image dialogs and the service price dialog construct it with themselves; the
 * income record query, withdraw and service price dialogs close themselves with it after their buttons' listeners.
 */
public class DialogCancelListener implements DialogInterface.OnClickListener {

    public DialogCancelListener(BaseFragment fragment) {
    }

    public DialogCancelListener(Dialog dialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

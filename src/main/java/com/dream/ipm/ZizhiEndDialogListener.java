package com.dream.ipm;

import android.content.DialogInterface;

import com.dream.ipm.usercenter.authorization.AuthorizationActivity;

/**
 * Confirming the "application sent" notice reloads the user's basic info, which now carries the
 * partner state.
 */
public class ZizhiEndDialogListener implements DialogInterface.OnClickListener {
    private final AuthorizationActivity activity;

    public ZizhiEndDialogListener(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AuthorizationActivity.requestBasicInfoFor(activity);
    }
}

/*
 * Stand-in for Umeng's old update service (com.umeng.update): the service can't be reached here,
 * so a check ends as a timeout (status 3) reported to the listener, and no update is offered.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    private static final int STATUS_TIMEOUT = 3;

    private static UmengUpdateListener listener;

    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void forceUpdate(Context context) {
        if (listener != null) {
            listener.onUpdateReturned(STATUS_TIMEOUT, null);
        }
    }

    /**
     * Never reached: no check finds an update here.
     */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
    }
}

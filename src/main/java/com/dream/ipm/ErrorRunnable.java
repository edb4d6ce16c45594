package com.dream.ipm;

import com.dream.ipm.home.adapter.MMListAdapter;

/**
 * Posted by MMListAdapter.LoadCallback to hand a failed load to the list's handler on the UI
 * thread.
 */
public class ErrorRunnable implements Runnable {
    private final MMListAdapter.LoadCallback callback;
    private final boolean serverError;
    private final int errCode;
    private final String errMessage;

    public ErrorRunnable(MMListAdapter.LoadCallback callback, boolean serverError, int errCode, String errMessage) {
        this.callback = callback;
        this.serverError = serverError;
        this.errCode = errCode;
        this.errMessage = errMessage;
    }

    @Override
    public void run() {
        callback.deliverError(serverError, errCode, errMessage);
    }
}

package com.dream.ipm;

import com.dream.ipm.home.adapter.MMListAdapter;

/**
 * Posted by MMListAdapter.LoadCallback to hide the loading dialog on the UI thread.
 */
public class HideProgressRunnable implements Runnable {
    private final MMListAdapter.LoadCallback callback;

    public HideProgressRunnable(MMListAdapter.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.hideProgressNow();
    }
}

package com.dream.ipm;

import com.dream.ipm.home.adapter.MMListAdapter;

/**
 * Posted by MMListAdapter.LoadCallback to show the loading dialog on the UI thread.
 */
public class ShowProgressRunnable implements Runnable {
    private final MMListAdapter.LoadCallback callback;

    public ShowProgressRunnable(MMListAdapter.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.showProgressNow();
    }
}

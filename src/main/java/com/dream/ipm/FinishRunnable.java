package com.dream.ipm;

import com.dream.ipm.home.adapter.MMListAdapter;

/**
 * Posted by MMListAdapter.LoadCallback to tell the list's handler a load ended, on the UI thread.
 */
public class FinishRunnable implements Runnable {
    private final MMListAdapter.LoadCallback callback;

    public FinishRunnable(MMListAdapter.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.deliverFinish();
    }
}

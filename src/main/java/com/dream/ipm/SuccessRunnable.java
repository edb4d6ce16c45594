package com.dream.ipm;

import com.dream.ipm.home.adapter.MMListAdapter;

import java.util.List;

/**
 * Posted by MMListAdapter.LoadCallback to put a loaded page into the list on the UI thread.
 */
public class SuccessRunnable implements Runnable {
    private final MMListAdapter.LoadCallback callback;
    private final List<Object> objects;

    public SuccessRunnable(MMListAdapter.LoadCallback callback, List<Object> objects) {
        this.callback = callback;
        this.objects = objects;
    }

    @Override
    public void run() {
        callback.deliverSuccess(objects);
    }
}

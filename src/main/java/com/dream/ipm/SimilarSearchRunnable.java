package com.dream.ipm;

import com.dream.ipm.tmsearch.TmSearchActivity;

/**
 * Started on its own thread when TmSearchActivity switches to the similar search way; it marks
 * similar mode once the switch has settled.
 */
public class SimilarSearchRunnable implements Runnable {
    private final TmSearchActivity.SearchWayListener listener;

    public SimilarSearchRunnable(TmSearchActivity.SearchWayListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.waitAndEnableSimilar();
    }
}

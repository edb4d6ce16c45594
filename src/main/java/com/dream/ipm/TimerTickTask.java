package com.dream.ipm;

import com.dream.ipm.agent.TimerTextView;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * The task of TimerTextView's shared timer: each second it ticks every countdown that is running.
 */
public class TimerTickTask extends TimerTask {

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ArrayList<TimerListener> listeners = TimerTextView.getListeners();
        ArrayList<TimerListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (TimerListener listener : copy) {
            listener.onTick();
        }
    }
}

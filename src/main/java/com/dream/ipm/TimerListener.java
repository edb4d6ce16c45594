package com.dream.ipm;

/**
 * Told at each tick (every second) of TimerTextView's shared timer.
 */
public interface TimerListener {
    void onTick();
}

/*
 * Hides the soft keyboard from whichever view is touched in AgentServiceOrderFragment, without
 * taking the touch for itself.
 */
package com.dream.ipm;

import android.view.MotionEvent;
import android.view.View;

import com.dream.ipm.profession.AgentServiceOrderFragment;

/**
 * A touch outside the fields of AgentServiceOrderFragment puts the keyboard away.
 */
public class AgentServiceOrderTouchListener implements View.OnTouchListener {
    private final AgentServiceOrderFragment fragment;

    public AgentServiceOrderTouchListener(AgentServiceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.hideSoftInput(v);
        // Returning false leaves the event unconsumed, so the touched view still gets its own taps
        // and scrolls.
        return false;
    }
}

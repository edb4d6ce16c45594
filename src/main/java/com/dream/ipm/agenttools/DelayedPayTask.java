/*
 * Runs on the shared Timer's thread and asks the fragment to request the service agreement, then
 * open it.
 */
package com.dream.ipm.agenttools;

import java.util.TimerTask;

public class DelayedPayTask extends TimerTask {

    private final OtherBusinessFragment mInstance;

    public DelayedPayTask(OtherBusinessFragment instance) {
        mInstance = instance;
    }

    @Override
    public void run() {
        mInstance.submitServiceAgreement(true);
    }
}

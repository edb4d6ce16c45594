package com.dream.ipm;

import com.dream.ipm.config.DeepApiHelper;
import com.dream.ipm.config.NewApiHelper;

/**
 * Fetches the server clock (one clock serves both gateways) and stores the offset in NewApiHelper.
 */
public class ClockSyncTask implements Runnable {

    @Override
    public void run() {
        DeepApiHelper.fetchTimeOffset();
        if (DeepApiHelper.timeOffset != 0) {
            NewApiHelper.setClockOffset(DeepApiHelper.timeOffset);
        }
    }
}

package com.dream.imaging;

import anet.channel.util.ALog;

import anetwork.channel.aidl.adapter.d;

/**
 * Resets the temporary binding flag once the timeout has elapsed.
 */
public final class BindTimeoutResetter implements Runnable {

    @Override
    public void run() {
        // Clears d.连任 and logs only when it is still set; otherwise does nothing.
        if (d.连任) {
            d.连任 = false;
            ALog.e("anet.RemoteGetter", "binding service timeout. reset status!", null);
        }
    }
}

/*
 * Stand-in for the Aria downloader (com.arialyy.aria): the entry point. download(target)
 * gives the receiver through which target registers for task callbacks and starts downloads.
 */
package com.arialyy.aria.core;

import android.content.Context;

import com.arialyy.aria.core.download.DownloadReceiver;

public class Aria {

    /**
     * Nothing needs setting up here; kept for the call at start.
     */
    public static void init(Context context) {
    }

    public static DownloadReceiver download(Object target) {
        return new DownloadReceiver(target);
    }
}

/*
 * Stand-in for the Aria downloader (com.arialyy.aria): a download of several URLs into one
 * folder, as group callbacks see it.
 */
package com.arialyy.aria.core.download;

import java.util.List;

public class DownloadGroupTask {

    private final String key;

    DownloadGroupTask(List<String> urls) {
        this.key = String.join(",", urls);
    }

    /**
     * The URLs, joined by commas.
     */
    public String getKey() {
        return key;
    }
}

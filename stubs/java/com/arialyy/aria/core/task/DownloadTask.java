/*
 * Stand-in for the Aria downloader (com.arialyy.aria): a single download, as task callbacks
 * see it.
 */
package com.arialyy.aria.core.task;

import java.util.Locale;

public class DownloadTask {

    protected final String key;
    protected final String filePath;
    protected volatile int percent;
    protected volatile long speed;

    protected DownloadTask(String key, String filePath) {
        this.key = key;
        this.filePath = filePath;
    }

    /**
     * The URL.
     */
    public String getKey() {
        return key;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * 0 to 100; stays 0 while the size is unknown.
     */
    public int getPercent() {
        return percent;
    }

    /**
     * The speed in the last second, as text, e.g. "1.5MB/s".
     */
    public String getConvertSpeed() {
        if (speed >= 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1fMB/s", speed / 1048576f);
        }
        return String.format(Locale.ROOT, "%.1fKB/s", speed / 1024f);
    }
}

/*
 * Stand-in for the Aria downloader (com.arialyy.aria): a single download as the older task
 * callbacks name it; the same task as com.arialyy.aria.core.task.DownloadTask.
 */
package com.arialyy.aria.core.download;

public class DownloadTask extends com.arialyy.aria.core.task.DownloadTask {

    DownloadTask(String key, String filePath) {
        super(key, filePath);
    }

    void setProgress(int percent, long speed) {
        this.percent = percent;
        this.speed = speed;
    }
}

/*
 * Stand-in for the Aria downloader (com.arialyy.aria): several URLs downloaded one after another
 * into one folder, each file named after the last part of its URL; the group completes when all
 * have, and fails at the first that fails.
 */
package com.arialyy.aria.core.download;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DownloadGroupTarget {

    private final Object target;
    private final List<String> urls;
    private String dirPath;

    DownloadGroupTarget(Object target, List<String> urls) {
        this.target = target;
        this.urls = new ArrayList<>(urls);
    }

    public DownloadGroupTarget setDownloadDirPath(String dirPath) {
        this.dirPath = dirPath;
        return this;
    }

    public void start() {
        final DownloadGroupTask task = new DownloadGroupTask(urls);
        final Downloads.Job job = new Downloads.Job(target, task.getKey());
        Downloads.start(job, () -> {
            try {
                Downloads.post(target, task, proxy -> proxy.onTaskStart(task));
                for (String url : urls) {
                    String name = url.substring(url.lastIndexOf('/') + 1);
                    if (!Downloads.fetch(url, new File(dirPath, name), job, (percent, speed) -> { })) {
                        return;
                    }
                }
                Downloads.post(target, task, proxy -> proxy.onTaskComplete(task));
            } catch (IOException e) {
                Downloads.post(target, task, proxy -> proxy.onTaskFail(task, e));
            }
        });
    }

    /**
     * Cancels the running download of these URLs that the same object started.
     */
    public void cancel() {
        Downloads.cancel(target, new DownloadGroupTask(urls).getKey());
    }
}

/*
 * Stand-in for the Aria downloader (com.arialyy.aria): one URL to download, in both forms the
 * callers use, setFilePath(path).create() and setDownloadPath(path).start().
 */
package com.arialyy.aria.core.download;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The events reach the starting object's proxies in order: start, running (about once a second),
 * then complete or fail. A cancelled download reports nothing more.
 */
public class DownloadTarget {

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final Object target;
    private final String url;
    private String path;

    DownloadTarget(Object target, String url) {
        this.target = target;
        this.url = url;
    }

    public DownloadTarget setFilePath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTarget setDownloadPath(String path) {
        return setFilePath(path);
    }

    /**
     * Starts the download and returns its id.
     */
    public long create() {
        start();
        return NEXT_ID.getAndIncrement();
    }

    public void start() {
        final DownloadTask task = new DownloadTask(url, path);
        final Downloads.Job job = new Downloads.Job(target, url);
        Downloads.start(job, () -> {
            try {
                Downloads.post(target, task, proxy -> proxy.onTaskStart(task));
                boolean done = Downloads.fetch(url, new File(path), job, (percent, speed) -> {
                    task.setProgress(percent, speed);
                    Downloads.post(target, task, proxy -> proxy.onTaskRunning(task));
                });
                if (done) {
                    task.setProgress(100, 0);
                    Downloads.post(target, task, proxy -> proxy.onTaskComplete(task));
                }
            } catch (IOException e) {
                Downloads.post(target, task, proxy -> proxy.onTaskFail(task, e));
            }
        });
    }

    /**
     * Cancels the running download of this URL that the same object started.
     */
    public void cancel() {
        Downloads.cancel(target, url);
    }
}

/*
 * Stand-in for the Aria downloader (com.arialyy.aria): what Aria.download(target) returns; target
 * registers here for the events of the downloads it starts.
 */
package com.arialyy.aria.core.download;

import java.util.List;

public class DownloadReceiver {

    private final Object target;

    public DownloadReceiver(Object target) {
        this.target = target;
    }

    /**
     * From now on the downloads target starts report to its annotated methods.
     */
    public void register() {
        Downloads.register(target);
    }

    public void unRegister() {
        Downloads.unregister(target);
    }

    /**
     * Cancels every running download target started. Their partial files are removed whatever
     * removeFile says, as a download can't be resumed here; finished files stay.
     */
    public void removeAllTask(boolean removeFile) {
        Downloads.cancel(target, null);
    }

    public DownloadTarget load(String url) {
        return new DownloadTarget(target, url);
    }

    public DownloadGroupTarget load(List<String> urls) {
        return new DownloadGroupTarget(target, urls);
    }
}

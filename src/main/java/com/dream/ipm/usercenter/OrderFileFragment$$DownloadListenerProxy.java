/*
 * Forwards Aria download-completion events to an OrderFileFragment's onPdfDownloaded. setListener
 * must store the fragment before any task completes, or the call has no target.
 */
package com.dream.ipm.usercenter;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class OrderFileFragment$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
    private Map<String, Set<String>> keyMapping = new HashMap<>();
    private OrderFileFragment obj;

    @Override
    public void onTaskComplete(DownloadTask task) {
        // With no key set under "showPDF", every completed task is forwarded; otherwise only tasks
        // whose key is in that set.
        Set<String> methodNames = keyMapping.get("showPDF");
        if (methodNames == null) {
            obj.onPdfDownloaded(task);
        } else if (methodNames.contains(task.getKey())) {
            obj.onPdfDownloaded(task);
        }
    }

    @Override
    public void setListener(Object listener) {
        this.obj = (OrderFileFragment) listener;
    }
}

/*
 * Forwards Aria download-group completion events to a WeituoFileModifyFragment by calling its
 * showPdf with the finished task. setListener must supply the fragment before any event arrives,
 * because obj starts out null.
 */
package com.dream.ipm.usercenter.myorder;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupTask;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class WeituoFileModifyFragment$$DownloadGroupListenerProxy
    extends AbsSchedulerListener<DownloadGroupTask, DownloadEntity> {
    private Map<String, Set<String>> keyMapping = new HashMap<>();

    private WeituoFileModifyFragment obj;

    @Override
    public void onTaskComplete(DownloadGroupTask task) {
        // A key set stored under "showPdf" limits forwarding to tasks with those keys. With no
        // entry, as with the map left empty, every completed group is forwarded.
        Set<String> keys = keyMapping.get("showPdf");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.showPdf(task);
            }
        } else {
            obj.showPdf(task);
        }
    }

    @Override
    public void setListener(Object listener) {
        this.obj = (WeituoFileModifyFragment) listener;
    }
}

/*
 * Forwards one download's task events to a MainActivity: setListener stores the target, and each
 * of the four task callbacks hands the task to the matching activity handler.
 */
package com.dream.ipm.home;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * 编译器自动生成的下载状态监听
 */
public final class MainActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

    private MainActivity activity;

    @Override
    public void setListener(Object target) {
        // Must run before any task event arrives, and the target must be a MainActivity or the
        // cast throws.
        activity = (MainActivity) target;
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        activity.onDownloadComplete(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        activity.onDownloadFail(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        activity.running(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        activity.onDownloadStart(task);
    }
}

/*
 * Stand-in for the Aria downloader (com.arialyy.aria): the base of the listener proxies
 * (TargetClass$$DownloadListenerProxy, TargetClass$$DownloadGroupListenerProxy) that pass task
 * events to a registered object's annotated methods. The events come on the main thread.
 */
package com.arialyy.aria.core.scheduler;

public abstract class AbsSchedulerListener<TASK, ENTITY> {

    /**
     * Hands the proxy the registered object; called before any event.
     */
    public abstract void setListener(Object obj);

    public void onTaskStart(TASK task) {
    }

    public void onTaskRunning(TASK task) {
    }

    public void onTaskComplete(TASK task) {
    }

    public void onTaskFail(TASK task, Exception e) {
    }
}

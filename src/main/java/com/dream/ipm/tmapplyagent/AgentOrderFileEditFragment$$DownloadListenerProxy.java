/*
 * Forwards finished Aria download tasks to the fragment. setListener keeps the
 * AgentOrderFileEditFragment instance, and onTaskComplete hands each finished task to its
 * onDownloadComplete.
 */
package com.dream.ipm.tmapplyagent;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class AgentOrderFileEditFragment$$DownloadListenerProxy
    extends AptNormalTaskListener<DownloadTask> {
  private AgentOrderFileEditFragment obj;

  @Override public void setListener(Object listener) {
    this.obj = (AgentOrderFileEditFragment) listener;
  }

  @Override public void onTaskComplete(DownloadTask task) {
    this.obj.onDownloadComplete(task);
  }
}

/*
 * Forwards Aria download-complete events to an EvaluationInstrumentsFragment. setListener stores
 * the fragment, and onTaskComplete calls its onDownloadComplete with the finished task.
 */
package com.dream.ipm.tmsearch;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class EvaluationInstrumentsFragment$$DownloadListenerProxy extends com.arialyy.aria.core.scheduler.AptNormalTaskListener<DownloadTask> {
  private EvaluationInstrumentsFragment obj;

  @Override
  public void setListener(Object listener) {
    this.obj = (EvaluationInstrumentsFragment) listener;
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.onDownloadComplete(task);
  }
}

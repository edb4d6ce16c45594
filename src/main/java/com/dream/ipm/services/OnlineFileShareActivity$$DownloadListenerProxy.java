/*
 * Forwards the download library's task callbacks to OnlineFileShareActivity. setListener stores
 * the target activity, and completion and failure events go to its onDownloadComplete and
 * onDownloadFail. The exception passed on failure is not forwarded.
 */
package com.dream.ipm.services;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

// Forwards Aria download callbacks to the activity.
public final class OnlineFileShareActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private OnlineFileShareActivity activity;

  @Override
  public void setListener(Object targetObject) {
    activity = (OnlineFileShareActivity) targetObject;
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    activity.onDownloadComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    activity.onDownloadFail(task);
  }
}

/*
 * Passes Aria download-completion callbacks to an ApplicantLicenseImageFragment: setListener
 * stores the fragment, and each completed DownloadTask is handed to its onDownloadComplete.
 */
package com.dream.ipm.usercenter.setting;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class ApplicantLicenseImageFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private ApplicantLicenseImageFragment fragment;

  @Override public void setListener(Object listener) {
    fragment = (ApplicantLicenseImageFragment) listener;
  }

  @Override public void onTaskComplete(DownloadTask task) {
    fragment.onDownloadComplete(task);
  }
}

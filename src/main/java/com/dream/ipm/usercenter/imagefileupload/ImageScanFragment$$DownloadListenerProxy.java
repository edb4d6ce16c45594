/*
 * Forwards download completion events from the download scheduler to
 * ImageScanFragment.onPdfDownloaded. A "showPDF" entry in keyMapping limits forwarding to the task
 * keys it holds, and without that entry every completed task is passed on. setListener must supply
 * the fragment before any event arrives.
 */
package com.dream.ipm.usercenter.imagefileupload;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ImageScanFragment$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  private Map<String, Set<String>> keyMapping = new HashMap<>();
  private ImageScanFragment obj;

  @Override
  public void onTaskComplete(DownloadTask task) {
                Set<String> keySet = keyMapping.get("showPDF");
                if (keySet != null) {
                  if (keySet.contains(task.getKey())) obj.onPdfDownloaded(task);
                } else {
                  obj.onPdfDownloaded(task);
                }
  }

  public void setListener(Object listener) {
    this.obj = (ImageScanFragment) listener;
  }
}

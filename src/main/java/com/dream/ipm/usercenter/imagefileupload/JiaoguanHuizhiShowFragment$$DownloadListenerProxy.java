/*
 * Aria scheduler listener that passes completed download tasks on to the fragment given to
 * setListener. keyMapping limits delivery by method name. If a key set exists for onPdfDownloaded,
 * only tasks whose key is in that set are passed on; if none exists, every completion is.
 */
package com.dream.ipm.usercenter.imagefileupload;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Forwards Aria completion events to JiaoguanHuizhiShowFragment.onPdfDownloaded.
 */
public final class JiaoguanHuizhiShowFragment$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  private Map<String, Set<String>> keyMapping = new HashMap<>();
  private JiaoguanHuizhiShowFragment obj;

  @Override
  public void onTaskComplete(DownloadTask task) {
                Set<String> keySet = keyMapping.get("onPdfDownloaded");
                if (keySet != null) {
                  // For example, a key set that holds a single download key forwards only that
                  // download's completion.
                  if (keySet.contains(task.getKey())) obj.onPdfDownloaded(task);
                } else {
                  obj.onPdfDownloaded(task);
                }
  }

  public void setListener(Object listener) {
    // The cast fails for any other listener type, and setListener has to run before the first
    // completion reaches onTaskComplete.
    this.obj = (JiaoguanHuizhiShowFragment) listener;
  }
}

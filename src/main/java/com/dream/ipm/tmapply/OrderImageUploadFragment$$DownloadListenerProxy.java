/*
 * Forwards Aria download-completion events to the OrderImageUploadFragment handed to setListener
 * by calling its onPdfDownloaded. A "showPDF" key set, when present, limits which tasks are
 * forwarded.
 */
package com.dream.ipm.tmapply;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class OrderImageUploadFragment$$DownloadListenerProxy
  extends AbsSchedulerListener<DownloadTask, AbsNormalEntity>
{
  private OrderImageUploadFragment obj;
  private Map<String, Set<String>> keyMapping = new HashMap();
  
  @Override
  public void onTaskComplete(DownloadTask task)
  {
    // With no "showPDF" entry, every completed task is forwarded. With one, only tasks whose key
    // is in that set are forwarded.
    Set keys = (Set)keyMapping.get("showPDF");
    if (keys != null)
    {
      if (keys.contains(task.getKey())) {
        obj.onPdfDownloaded(task);
      }
    }
    else {
      obj.onPdfDownloaded(task);
    }
  }
  
  @Override
  public void setListener(Object listener)
  {
    // Must run before any completion arrives, because onTaskComplete calls obj without a check.
    // Any listener that is not an OrderImageUploadFragment fails this cast.
    obj = ((OrderImageUploadFragment)listener);
  }
}

/*
 * Forwards Aria's download-complete callbacks to a ForeignOrderFileFragment's showDownloadedPdf;
 * setListener must be called first, since every forward goes through obj.
 */
package com.dream.ipm.usercenter.myorder;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ForeignOrderFileFragment$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  private ForeignOrderFileFragment obj;

  private Map<String, Set<String>> keyMapping = new HashMap<>();

  @Override public void onTaskComplete(DownloadTask task) {
    Set<String> methodNames;
    // With no set stored under "showPDF", every completed task is forwarded; with one, only tasks
    // whose key is in that set are.
    methodNames = keyMapping.get("showPDF");
    if (methodNames != null) {
      if (methodNames.contains(task.getKey())) {
        obj.showDownloadedPdf(task);
      }
    } else {
      obj.showDownloadedPdf(task);
    }
  }

  public void setListener(Object listener) {
    this.obj = (ForeignOrderFileFragment) listener;
  }

}

/*
 * Generated by Aria to route download events to an OtherBusinessDocumentFragment: setListener
 * stores the target, and onTaskComplete passes each finished task to its onDownloadComplete.
 */
package com.dream.ipm.agenttools;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Aria 框架自动生成的下载引擎Aria 监听器代理
 */
public final class OtherBusinessDocumentFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask>
{
    private OtherBusinessDocumentFragment obj;



   @Override public void onTaskComplete(DownloadTask task) 
            { 
               obj.onDownloadComplete(task); 
            } 
   @Override public void setListener(Object targetListener) 
	   					{ 
	   					obj =(OtherBusinessDocumentFragment)targetListener; 
   						 } 
   
}

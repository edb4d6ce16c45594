/*
 * Forwards Aria download events to ShowPdfFileFragment: setListener must first store the target
 * fragment, then each completed DownloadTask goes to its onDownloadComplete.
 */
package com.dream.ipm.framework;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class ShowPdfFileFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
	private ShowPdfFileFragment fragment;

	@Override
	public void setListener(Object targetListener) {
		fragment = (ShowPdfFileFragment) targetListener;
	}

	@Override
	public void onTaskComplete(DownloadTask task) {
		fragment.onDownloadComplete(task);
	}
}

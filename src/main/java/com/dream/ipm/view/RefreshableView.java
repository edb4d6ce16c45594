package com.dream.ipm.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dream.ipm.uiframework.MySwipeRefreshLayout;

/**
 * Pull down to refresh: calls PullToRefreshListener.onRefresh, and finishRefreshing ends the
 * refresh state.
 */
public class RefreshableView extends MySwipeRefreshLayout {

	public interface PullToRefreshListener {
		void onRefresh();
	}

	public RefreshableView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * id names the page the refresh belongs to; one listener serves one view.
	 */
	public void setOnRefreshListener(final PullToRefreshListener listener, String id) {
		setOnRefreshListener(listener::onRefresh);
	}

	/**
	 * success only tells whether new data came; either way the refresh state ends.
	 */
	public void finishRefreshing(boolean success) {
		setRefreshing(false);
	}
}

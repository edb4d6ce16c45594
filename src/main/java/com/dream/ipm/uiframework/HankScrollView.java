/*
 * ScrollView that passes each scroll change to onScrollListener, followed by onScrolling. On every
 * change it reposts scrollStopChecker, so onScrollStopped comes once STOP_DELAY ms pass with no
 * further change. isAtBottom compares the first child's bottom plus the bottom padding with the
 * lower edge of the visible area.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 可监听滚动和滚动停止的ScrollView，isAtBottom判断是否已滚到底部
 */
public class HankScrollView extends ScrollView {

	/**
	 * A scroll counts as stopped when the position has not changed for this many milliseconds.
	 */
	public static final int STOP_DELAY = 100;

	public interface OnScrollListener {
		void onScrollChanged(int x, int y, int oldX, int oldY);

		void onScrollStopped();

		void onScrolling();
	}

	public OnScrollListener onScrollListener;

	public final Runnable scrollStopChecker = new Runnable() {
		@Override
		public void run() {
			if (onScrollListener != null) {
				onScrollListener.onScrollStopped();
			}
		}
	};

	public HankScrollView(Context context) {
		super(context);
	}

	public HankScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HankScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setOnScrollListener(OnScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}

	@Override
	public void onScrollChanged(int x, int y, int oldX, int oldY) {
		super.onScrollChanged(x, y, oldX, oldY);
		// With no listener, no stop check is posted either, so a listener set during a scroll gets
		// onScrollStopped only after the next change.
		if (onScrollListener != null) {
			onScrollListener.onScrollChanged(x, y, oldX, oldY);
			onScrollListener.onScrolling();
			// Each change restarts the wait, so onScrollStopped comes once, after the last one.
			removeCallbacks(scrollStopChecker);
			postDelayed(scrollStopChecker, STOP_DELAY);
		}
	}

	public boolean isAtBottom() {
		View child = getChildAt(0);
		// For example, child bottom 1500, padding 20, height 600 and scrollY 920 give 1520 <=
		// 1520, which is true; a ScrollView with no child also counts as at the bottom.
		return child == null || child.getBottom() + getPaddingBottom() <= getHeight() + getScrollY();
	}
}

/*
 * A ViewPager that returns false from both touch handlers, without reaching ViewPager, while
 * enabled is false. Drags then neither turn pages nor get intercepted from child views; with
 * enabled true, both handlers behave as in ViewPager.
 */
package com.dream.ipm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off through enabled; setCurrentItem still changes pages.
 */
public class MyViewPage extends ViewPager {

	/**
	 * Read on every touch event, so it can be switched at any time.
	 */
	public boolean enabled = true;

	public MyViewPage(Context context) {
		super(context);
	}

	public MyViewPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return enabled && super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return enabled && super.onInterceptTouchEvent(ev);
	}
}

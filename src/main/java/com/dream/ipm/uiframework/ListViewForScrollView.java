/*
 * ListView that measures itself tall enough to hold all of its rows, so an enclosing ScrollView
 * does the scrolling instead of the list.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 使用ScrollView时保证ListView完整显示
 */
public class ListViewForScrollView extends ListView {
	public ListViewForScrollView(Context context) {
		super(context);
	}

	public ListViewForScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListViewForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// As in GridViewForScrollView: the largest AT_MOST height lays out every row.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}

package com.dream.ipm.uiframework;

import android.content.Context;
import android.util.AttributeSet;

import me.maxwin.view.XListView;

/** 
 * 描述：紧凑效果的列表
 */
public class RefreshListViewForScrollView extends XListView{

	public RefreshListViewForScrollView(Context context) {
		super(context);
	}

	public RefreshListViewForScrollView(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
	}

	public RefreshListViewForScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// measure with the largest AT_MOST height so all rows are laid out inside a ScrollView
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With AT_MOST and this limit, the list measures to the full height of its rows, so the
		// enclosing ScrollView does the scrolling.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST));
	}

}

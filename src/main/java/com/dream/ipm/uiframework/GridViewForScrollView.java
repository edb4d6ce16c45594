/*
 * A GridView that asks for all the height its rows need, so every row shows when it sits inside a
 * ScrollView; only onMeasure differs from GridView.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 使用ScrollView时保证Gridview完整显示
 * 
 */
public class GridViewForScrollView extends GridView {
	public GridViewForScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GridViewForScrollView(Context context) {
		super(context);
	}

	public GridViewForScrollView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Integer.MAX_VALUE >> 2 fits in the 30 size bits of a MeasureSpec, and AT_MOST lets the
		// grid grow to all its rows instead of the parent's height.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}

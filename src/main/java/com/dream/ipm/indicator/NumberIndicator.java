/*
 * A text page indicator: it inflates indicator_digit into itself and fills two TextViews, one with
 * the total count from onCountChanged and one with the 1-based selected position from
 * onSelectPositionChanged. Both constructor paths call initViews, so the views exist before
 * ViewPagerIndicator delivers any callback.
 */
package com.dream.ipm.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dream.ipm.R;

/**
 * 数字指示器
 * 
 */
public class NumberIndicator extends ViewPagerIndicator {

	public TextView currentPositionView;
	public TextView totalCountView;

	public NumberIndicator(Context context) {
		super(context);
		initViews(context);
	}
	public NumberIndicator(Context context,
			AttributeSet attrs) {
		this(context, attrs,0);
	}
	public NumberIndicator (Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}
	
	@Override
	public void onCountChanged(int count) {
		totalCountView.setText(String.valueOf(count));
	}

	@Override
	public void onSelectPositionChanged(int position) {
		// Pager positions are 0-based, so position 0 shows "1" and position 4 shows "5".
		currentPositionView.setText(String.valueOf(position + 1));
	}
	
	public final void initViews(Context context) {
		// With attachToRoot true, inflate returns this view itself, so the lookups search the
		// children it just added.
		View view = LayoutInflater.from(context).inflate(R.layout.indicator_digit, this, true);
		currentPositionView = (TextView) view.findViewById(R.id.text_current_position);
		totalCountView = (TextView) view.findViewById(R.id.text_total_count);
	}
}

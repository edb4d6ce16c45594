/*
 * Vertical picker. setItems pads the list with offset blank strings at each end and builds one
 * fixed-height TextView per entry. onMeasure sizes the view to offset * 2 + 1 rows, so the middle
 * row holds the selection. selectedIndex counts in the padded list, running from offset to
 * items.size() - offset - 1, and getSeletedIndex subtracts offset. A touch release and every
 * scroll change repost scrollStopTask. After 100 ms without changes it snaps to the nearest row,
 * recolors the rows and, if the row changed, calls the listener.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直排列的文字，中间一行为选中项，上下各显示offset行。
 * 选中下标从offset算起（前offset行是空白），滚动停下时对齐到最近的一行并回调OnWheelViewListener。
 */
public class WheelView extends ScrollView {

	public interface OnWheelViewListener {
		void onSelected(int selectedIndex, String item);
	}

	/**
	 * The height of each row in dp; it is converted to pixels once, into itemHeight.
	 */
	public static final int ITEM_HEIGHT_DP = 40;

	public LinearLayout views;
	/**
	 * The items with offset blank rows before and after them.
	 */
	public List<String> items = new ArrayList<>();
	/**
	 * setItems and onMeasure both read offset, so it has to be set before setItems for the padding
	 * and the visible row count to agree.
	 */
	public int offset = 1;
	public int selectedIndex = 1;
	public int itemHeight;
	public OnWheelViewListener onWheelViewListener;

	public final Runnable scrollStopTask = new Runnable() {
		@Override
		public void run() {
			selectByScroll();
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVerticalScrollBarEnabled(false);
		// The dp value is scaled by the display density; for example, 40 dp at density 3 gives 120
		// px.
		itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
				getResources().getDisplayMetrics());
		views = new LinearLayout(context);
		views.setOrientation(LinearLayout.VERTICAL);
		addView(views);
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setItems(List<String> list) {
		items = new ArrayList<>();
		for (int i = 0; i < offset; i++) {
			items.add("");
		}
		// With offset 1 and items A, B the list becomes "", A, B, ""; the scroll y of padded index
		// i is (i - offset) * itemHeight.
		items.addAll(list);
		for (int i = 0; i < offset; i++) {
			items.add("");
		}
		// Old rows are removed so repeated calls do not stack views.
		views.removeAllViews();
		for (String item : items) {
			TextView tv = new TextView(getContext());
			tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
			tv.setGravity(Gravity.CENTER);
			tv.setSingleLine(true);
			tv.setText(item);
			views.addView(tv);
		}
		// The selection starts at the first real item.
		selectedIndex = offset;
		refreshItemView();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Shows exactly offset * 2 + 1 rows.
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
	}

	/**
	 * position counts the given items from 0, without the blank rows.
	 */
	public void setSeletion(int position) {
		selectedIndex = position + offset;
		refreshItemView();
		// Posted so the scroll runs after layout, when the rows have their height and the view can
		// scroll that far.
		post(new Runnable() {
			@Override
			public void run() {
				smoothScrollTo(0, (selectedIndex - offset) * itemHeight);
			}
		});
	}

	public String getSeletedItem() {
		return items.get(selectedIndex);
	}

	public int getSeletedIndex() {
		return selectedIndex - offset;
	}

	public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
		this.onWheelViewListener = onWheelViewListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
			removeCallbacks(scrollStopTask);
			// A touch that ends without any scroll change still gets one snap check.
			postDelayed(scrollStopTask, 100);
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// A fling goes on after the finger is up; the check waits until it stops.
		removeCallbacks(scrollStopTask);
		postDelayed(scrollStopTask, 100);
	}

	/**
	 * Snaps to the nearest row and reports it when it changed.
	 */
	public final void selectByScroll() {
		// Picks the nearest row by rounding: itemHeight 120 and scrollY 170 give 1.42, so row 1
		// and padded index 1 + offset. The clamp keeps the index between the first and the last
		// real item.
		int row = Math.round((float) getScrollY() / itemHeight);
		int index = Math.max(offset, Math.min(items.size() - offset - 1, row + offset));
		// Scrolls only when not already aligned. The snap's own scroll reposts the check, and once
		// aligned that check does nothing, which ends the loop.
		if (getScrollY() != (index - offset) * itemHeight) {
			smoothScrollTo(0, (index - offset) * itemHeight);
		}
		if (index != selectedIndex) {
			selectedIndex = index;
			refreshItemView();
			if (onWheelViewListener != null) {
				// The listener gets the index in the padded list, unlike getSeletedIndex.
				onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
			}
		}
	}

	public final void refreshItemView() {
		for (int i = 0; i < views.getChildCount(); i++) {
			((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex ? Color.BLACK : Color.GRAY);
		}
	}
}

/*
 * Draws one dot per page in a horizontal row and colours the selected one with selectedPaint. The
 * constructor reads dot size, colours and spacing from XML attributes. Measuring sizes the width
 * from count and stores the height in the measuredHeight field, which onDraw uses to centre the
 * dots vertically. A count change requests a new layout because the width depends on it; a
 * selection change only redraws.
 */
package com.dream.ipm.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;

/**
 * 打点指示器
 * 
 */
public class PointIndicator extends ViewPagerIndicator {

	public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * dotSize is used as the circle radius, so each dot is 2 * dotSize wide.
	 */
	public int dotSize; // 点的大小
	public int dotInterval; // 点之间的间隙
	public int measuredHeight;
	public int count;
	public int selectedPosition;

	public PointIndicator(Context context) {
		this(context, null);
	}

	public PointIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PointIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// In the layout editor the constructor returns before reading attributes, so dotSize and
		// dotInterval stay 0.
		if (isInEditMode()) {
			return;
		}

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PointIndicator);

		dotSize = a.getDimensionPixelSize(R.styleable.PointIndicator_size, 10);

		selectedPaint.setColor(a.getColor(R.styleable.PointIndicator_selectedColor,
				ContextCompat.getColor(context, R.color.theme_orange)));

		unselectedPaint.setColor(a.getColor(R.styleable.PointIndicator_unselectedColor,
				ContextCompat.getColor(context, R.color.theme_orange_light)));

		dotInterval = a.getDimensionPixelSize(R.styleable.PointIndicator_interval, 10);

		a.recycle();

		// A RelativeLayout skips onDraw by default as a ViewGroup; without this call no dots would
		// appear.
		setWillNotDraw(false);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int measuredWidth = measureWidth(widthMeasureSpec);
		// measureHeight also writes the field measuredHeight that onDraw reads; this local only
		// feeds setMeasuredDimension.
		int measuredHeight = measureHeight(heightMeasureSpec);
		setMeasuredDimension(measuredWidth, measuredHeight);
	}

	@Override
	public void onCountChanged(int pageCount) {
		this.count = pageCount;
		requestLayout();
		invalidate();
	}

	@Override
	public void onSelectPositionChanged(int position) {
		this.selectedPosition = position;
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int paddingLeft = getPaddingLeft();
		for (int i = 0; i < count; i++) {
			Paint paint = i == selectedPosition ? selectedPaint : unselectedPaint;
			// Until the first measure the stored height is 0, and nothing is drawn.
			if (measuredHeight == 0) {
				continue;
			}
			// Centres sit at paddingLeft + dotSize + i * (2 * dotSize + dotInterval). With dotSize
			// 10, interval 10 and no padding, the centres are at x = 10, 40 and 70, and y is half
			// the measured height (integer division).
			canvas.drawCircle(paddingLeft + dotSize + (dotSize * 2 + dotInterval) * i, measuredHeight / 2, dotSize,
					paint);
		}
	}

	public final int measureHeight(int measureSpec) {
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		// The height is the larger of the dots' diameter plus vertical padding and the spec size.
		// A spec size of 50 with dotSize 10 and no padding gives 50.
		return (measuredHeight = Math
				.max(dotSize * 2 + getPaddingTop() + getPaddingBottom(), size));
	}

	public final int measureWidth(int measureSpec) {
		int size = MeasureSpec.getSize(measureSpec);
		// Three dots with dotSize 10 and interval 10 need 3 * 20 + 2 * 10 = 80 px plus horizontal
		// padding; the result is capped at the spec size.
		int totalWidth = getPaddingLeft() + getPaddingRight() + count * 2
				* dotSize + (count - 1) * dotInterval;
		return Math.min(totalWidth, size);
	}
}

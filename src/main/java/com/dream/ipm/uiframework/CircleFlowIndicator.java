package com.dream.ipm.uiframework;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewFlow的圆点指示器：每张图一个圆点，当前图的圆点实心
 */
public class CircleFlowIndicator extends View {

	public float radius;
	public int count;
	public int current;
	public final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CircleFlowIndicator(Context context) {
		this(context, null);
	}

	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		radius = 3 * getResources().getDisplayMetrics().density;
		activePaint.setColor(Color.WHITE);
		inactivePaint.setColor(0x88FFFFFF);
	}

	/**
	 * Called by ViewFlow whenever it shows another item; position is already within count.
	 */
	public void onSwitched(int position, int count) {
		this.count = count;
		this.current = position;
		requestLayout();
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float left = getPaddingLeft() + radius;
		for (int i = 0; i < count; i++) {
			canvas.drawCircle(left + i * radius * 4, getPaddingTop() + radius, radius,
					i == current ? activePaint : inactivePaint);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = (int) (getPaddingLeft() + getPaddingRight() + Math.max(0, count * 4 - 2) * radius);
		int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}
}

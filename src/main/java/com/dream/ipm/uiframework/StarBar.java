/*
 * Draws STAR_COUNT empty-star drawables in a row. Over them it paints a rectangle starMark
 * star-widths wide, whose shader tiles the filled-star bitmap, so only the covered part of the row
 * shows filled stars. The star size, bitmap, drawable and paint are fields inherited from
 * StarBarSingle.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.util.AttributeSet;

/**
 * 星级条：一排五颗星，按分值从左到右填满，例如3.5分为三颗满星加半颗星。
 * 星星的图片和大小与StarBarSingle读同一组属性。
 */
public class StarBar extends StarBarSingle {

	public static final int STAR_COUNT = 5;

	public StarBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (starFillBitmap != null) {
			// Repeats the star across the row instead of stretching its last column.
			paint.setShader(new BitmapShader(starFillBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (starFillBitmap == null || starEmpty == null) {
			return;
		}
		for (int i = 0; i < STAR_COUNT; i++) {
			starEmpty.setBounds(i * starSize, 0, (i + 1) * starSize, starSize);
			starEmpty.draw(canvas);
		}
		// The filled width is starMark times starSize, capped at five stars; for example, starMark
		// 3 with starSize 40 fills pixels 0 to 120.
		canvas.drawRect(0, 0, Math.min(starMark, STAR_COUNT) * starSize, starSize, paint);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the parent's measure specs and always takes five stars across by one star high.
		setMeasuredDimension(starSize * STAR_COUNT, starSize);
	}
}

/*
 * AdapterViewFlipper used as a banner. Once startAutoFlowTimer runs it flips every
 * DEFAULT_TIME_SPAN ms, or every setTimeSpan interval. After each setDisplayedChild it tells
 * flowIndicator the current slide, as the child index modulo mSideBuffer.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterViewFlipper;

/**
 * 广告轮播：一次显示适配器的一项，自动播放时每隔timeSpan毫秒翻到下一项。
 * 循环适配器的实际张数由setmSideBuffer给出，指示器按它显示当前张。
 */
public class ViewFlow extends AdapterViewFlipper {

	public static final int DEFAULT_TIME_SPAN = 3000;

	public int mSideBuffer = 1;
	public CircleFlowIndicator flowIndicator;

	public ViewFlow(Context context) {
		this(context, null);
	}

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFlipInterval(DEFAULT_TIME_SPAN);
	}

	public void setmSideBuffer(int sideBuffer) {
		// Kept at least 1 so the modulo in updateIndicator never divides by zero.
		mSideBuffer = Math.max(1, sideBuffer);
	}

	public void setFlowIndicator(CircleFlowIndicator flowIndicator) {
		this.flowIndicator = flowIndicator;
		updateIndicator();
	}

	public void setTimeSpan(int timeSpan) {
		setFlipInterval(timeSpan);
	}

	public void startAutoFlowTimer() {
		startFlipping();
	}

	public void stopAutoFlowTimer() {
		stopFlipping();
	}

	@Override
	public void setDisplayedChild(int whichChild) {
		super.setDisplayedChild(whichChild);
		updateIndicator();
	}

	public final void updateIndicator() {
		if (flowIndicator != null) {
			// For example, child 7 with mSideBuffer 3 shows dot 1 of 3.
			flowIndicator.onSwitched(getDisplayedChild() % mSideBuffer, mSideBuffer);
		}
	}
}

/*
 * Draws a button whose face fills from left to right with a rounded bar as progress rises from
 * minProgress to maxProgress. initAttributes builds three GradientDrawables from XML attributes.
 * setProgress stores the value, shows the track background and requests a redraw, and onDraw then
 * sizes and paints the bar. Reaching maxProgress brings back the button drawable and sets
 * finished, so later setProgress calls are ignored until reset.
 */
package com.dream.ipm.uiframework;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.dream.ipm.R;

/**
 * A button with a progress bar.<br>
 * 进度按钮：显示当前进度<br>
 *
 */
public class ProgressButton extends AppCompatButton {

	// progress bar
	public GradientDrawable progressDrawable;

	// progress background
	public GradientDrawable backgroundDrawable;

	// current progress
	public int currentProgress;

	// default button
	public GradientDrawable buttonDrawable;

	// loading finished
	public boolean finished;

	// corner radius and inset of the progress bar
	public float cornerRadius = 0f;
	public float progressMargin = 0f;

	// max progress
	public int maxProgress = 100;

	// min progress
	public int minProgress = 0;

	public ProgressButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initAttributes(context, attrs);
	}

	public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.initAttributes(context, attrs);
	}

	@Override
	public void onDraw(Canvas canvas) {

		// The bar is drawn only when progress is above min and no higher than max; at min or
		// outside that range, only the background and text show.
		if (currentProgress > minProgress && currentProgress <= maxProgress && !finished) {
			// Width scales with the fraction of the range covered: width 300, min 0, max 100 and
			// progress 25 give 300 * 0.25 = 75.
			float rightBound = getMeasuredWidth() * ((currentProgress - minProgress) / (float) (maxProgress - minProgress));
			// Clamping to twice the corner radius keeps a small bar wide enough for both rounded
			// ends.
			if (rightBound < cornerRadius * 2f) {
				rightBound = cornerRadius * 2f;
			}

			// The bar is inset by progressMargin on every side, so it sits inside the track.
			progressDrawable.setBounds((int) progressMargin, (int) progressMargin, (int) (rightBound - progressMargin), getMeasuredHeight() - (int) progressMargin);
			progressDrawable.draw(canvas);

			// Setting finished here makes setProgress do nothing until reset clears it.
			if (currentProgress == maxProgress) {
				setBackgroundDrawable(buttonDrawable);
				finished = true;
			}
		}

		// Drawing the text after the bar keeps the label on top of it.
		super.onDraw(canvas);
	}

	// update progress
	public void setProgress(int progress) {
		// Once finished, updates are dropped; each accepted update shows the track background and
		// asks for a redraw through onDraw.
		if (!finished) {
			currentProgress = progress;
			setBackgroundDrawable(backgroundDrawable);
			invalidate();
		}
	}

	@SuppressLint("NewApi")
	public final void initAttributes(Context context, AttributeSet attrs) {

		backgroundDrawable = new GradientDrawable();
		progressDrawable = new GradientDrawable();
		buttonDrawable = new GradientDrawable();

		int defaultProgressColor = getResources().getColor(R.color.theme_orange, null);
		int defaultColor = getResources().getColor(R.color.theme_orange, null);
		int defaultBackgroundColor = getResources().getColor(R.color.color_gray_button, null);

		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);

		try {

			progressMargin = attributes.getDimension(R.styleable.ProgressButton_progressMargin, progressMargin);
			cornerRadius = attributes.getDimension(R.styleable.ProgressButton_cornerRadius, cornerRadius);

			int buttonColor = attributes.getColor(R.styleable.ProgressButton_buttonColor, defaultColor);
			buttonDrawable.setColor(buttonColor);

			int backgroundColor = attributes.getColor(R.styleable.ProgressButton_progressBackColor, defaultBackgroundColor);
			backgroundDrawable.setColor(backgroundColor);

			int progressColor = attributes.getColor(R.styleable.ProgressButton_progressColor, defaultProgressColor);
			progressDrawable.setColor(progressColor);

			currentProgress = attributes.getInteger(R.styleable.ProgressButton_currentProgress, currentProgress);

			minProgress = attributes.getInteger(R.styleable.ProgressButton_minProgress, minProgress);

			maxProgress = attributes.getInteger(R.styleable.ProgressButton_maxProgress, maxProgress);

		} finally {

			// Recycling in finally releases the TypedArray even when reading an attribute throws.
			attributes.recycle();
		}

		buttonDrawable.setCornerRadius(cornerRadius);
		backgroundDrawable.setCornerRadius(cornerRadius);
		// The inner bar is inset by progressMargin, so its radius shrinks by the same amount to
		// follow the outer curve.
		progressDrawable.setCornerRadius(cornerRadius - progressMargin);

		// The plain button look shows until the first setProgress call.
		setBackgroundDrawable(buttonDrawable);
		finished = false;
	}

	/**
	 * Only the state is reset; the background and the redraw change on the next setProgress call.
	 */
	public void reset() {
		finished = false;
		currentProgress = minProgress;
	}

	/**
	 * onDraw divides by maxProgress - minProgress, so max should stay above min.
	 */
	public void setMaxProgress(int maxProgress) {
		this.maxProgress = maxProgress;
	}

	public void setMinProgress(int minProgress) {
		this.minProgress = minProgress;
	}
}

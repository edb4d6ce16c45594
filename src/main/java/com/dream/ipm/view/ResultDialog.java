/*
 * Builds its only view in onCreate: a centred TextView in white on translucent black, showing the
 * text given to the constructor.
 */
package com.dream.ipm.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows one line of text; the caller closes it.
 */
public class ResultDialog extends Dialog {

	public final String text;

	public ResultDialog(Context context, String text, int theme) {
		super(context, theme);
		this.text = text;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView textView = new TextView(getContext());
		// Converts 20dp to pixels; at density 2.0 the padding is 40px on each side.
		int padding = (int) (20 * getContext().getResources().getDisplayMetrics().density);
		textView.setPadding(padding, padding, padding, padding);
		textView.setGravity(Gravity.CENTER);
		// The alpha byte 0xCC is 204 of 255, so the black background is about 80% opaque.
		textView.setBackgroundColor(0xCC000000);
		textView.setTextColor(Color.WHITE);
		textView.setText(text);
		setContentView(textView);
	}
}

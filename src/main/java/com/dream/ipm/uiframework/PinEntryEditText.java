/*
 * EditText for a numeric code. The constructor sets number input and caps the text at MAX_LENGTH
 * characters with a LengthFilter. It also adds a watcher that calls onPinEnteredListener when the
 * text length is exactly MAX_LENGTH. The listener is read on each edit, so it can be set after
 * construction.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入框：最多6位数字，输满时回调OnPinEnteredListener
 */
public class PinEntryEditText extends AppCompatEditText {

	public static final int MAX_LENGTH = 6;

	public interface OnPinEnteredListener {
		void onPinEntered(CharSequence pin);
	}

	public OnPinEnteredListener onPinEnteredListener;

	public PinEntryEditText(Context context) {
		this(context, null);
	}

	public PinEntryEditText(Context context, AttributeSet attrs) {
		// Passing editTextStyle as the default style attribute gives the view the usual EditText
		// look.
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setInputType(InputType.TYPE_CLASS_NUMBER);
		setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Checked after every edit, so deleting a digit and typing another calls the
				// listener again with the new six digits.
				if (onPinEnteredListener != null && s.length() == MAX_LENGTH) {
					onPinEnteredListener.onPinEntered(s);
				}
			}
		});
	}

	public void setOnPinEnteredListener(OnPinEnteredListener listener) {
		this.onPinEnteredListener = listener;
	}
}

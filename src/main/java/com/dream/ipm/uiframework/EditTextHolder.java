/*
 * Ties an EditText to an optional clear button. The constructor registers this object as the
 * field's focus listener, its text watcher and the button's click listener. Every focus or text
 * change then runs updateDeleteView, so the button shows only while the field is focused and not
 * empty. A click sets empty text, which fires onTextChanged and hides the button again. Focus
 * events go on to focusChangeListener after the button is updated.
 */
package com.dream.ipm.uiframework;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * 输入框和它的删除按钮：输入框有焦点且有内容时显示删除按钮，点击删除按钮清空输入框。
 * 焦点变化会转给OnEditTextFocusChangeListener。
 */
public class EditTextHolder implements View.OnFocusChangeListener, View.OnClickListener, TextWatcher {

	public interface OnEditTextFocusChangeListener {
		void onEditTextFocusChange(View v, boolean hasFocus);
	}

	public EditText editText;
	public View deleteView;
	public OnEditTextFocusChangeListener focusChangeListener;

	public EditTextHolder(EditText editText, View deleteView, OnEditTextFocusChangeListener listener) {
		this.editText = editText;
		this.deleteView = deleteView;
		this.focusChangeListener = listener;
		// A View holds one focus listener, so this replaces any earlier one; other code that needs
		// focus events must use focusChangeListener.
		editText.setOnFocusChangeListener(this);
		editText.addTextChangedListener(this);
		if (deleteView != null) {
			deleteView.setOnClickListener(this);
		}
		// Sets the starting visibility; a field that is not focused starts with the button GONE
		// even if it already has text.
		updateDeleteView();
	}

	public void setOnEditTextFocusChangeListener(OnEditTextFocusChangeListener listener) {
		this.focusChangeListener = listener;
	}

	public final void updateDeleteView() {
		if (deleteView != null) {
			boolean show = editText.hasFocus() && editText.getText().length() > 0;
			deleteView.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		updateDeleteView();
		if (focusChangeListener != null) {
			focusChangeListener.onEditTextFocusChange(v, hasFocus);
		}
	}

	@Override
	public void onClick(View v) {
		editText.setText("");
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		updateDeleteView();
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}

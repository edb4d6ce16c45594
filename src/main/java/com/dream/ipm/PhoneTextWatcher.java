/*
 * Each edit gives the fragment the trimmed field text as its phone number; the before-change and
 * on-change callbacks do nothing.
 */
package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.login.RegisterFragment;

/**
 * Keeps the register screen's phone number in step with its input.
 */
public class PhoneTextWatcher implements TextWatcher {

	private final RegisterFragment fragment;

	public PhoneTextWatcher(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The text is trimmed on every change, so a field holding only spaces yields an empty
		// number.
		RegisterFragment.setPhoneNumber(fragment, s.toString().trim());
	}
}

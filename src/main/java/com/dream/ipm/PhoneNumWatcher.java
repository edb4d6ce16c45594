/*
 * Each edit gives the fragment the trimmed content of the phone field, so leading or trailing
 * spaces never reach it; only the after-change callback does work.
 */
package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.login.QuickLoginFragment;

/**
 * Keeps the quick-login screen's phone number in step with its input.
 */
public class PhoneNumWatcher implements TextWatcher {

	private final QuickLoginFragment fragment;

	public PhoneNumWatcher(QuickLoginFragment fragment) {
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
		// The text is trimmed every time, so an empty or all-space field sets an empty string.
		QuickLoginFragment.setPhoneNumber(fragment, s.toString().trim());
	}
}

/*
 * Each constructor binds the watcher to one screen. After each edit, the trimmed text is passed to
 * the static setPassword of whichever fragment was given; the before and during callbacks do
 * nothing.
 */
package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.login.RegisterFragment;
import com.dream.ipm.usercenter.setting.ChangePasswordFragment;

/**
 * Keeps the password of the register or change-password screen in step with its input.
 */
public class PasswordTextWatcher implements TextWatcher {

	/**
	 * Each constructor sets only one of these two fields; the other stays null.
	 */
	private RegisterFragment registerFragment;
	private ChangePasswordFragment changePasswordFragment;

	public PasswordTextWatcher(RegisterFragment fragment) {
		this.registerFragment = fragment;
	}

	public PasswordTextWatcher(ChangePasswordFragment fragment) {
		this.changePasswordFragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String password = s.toString().trim();
		// When the watcher was built for the change-password screen, registerFragment is null and
		// the else branch runs.
		if (registerFragment != null) {
			RegisterFragment.setPassword(registerFragment, password);
		} else {
			ChangePasswordFragment.setPassword(changePasswordFragment, password);
		}
	}
}

package com.dream.ipm;

import com.dream.ipm.login.RegisterFragment;

/**
 * Puts the focus on the register screen's phone input once it is laid out.
 */
public class InitFocusRunnable implements Runnable {

	private final RegisterFragment fragment;

	public InitFocusRunnable(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		if (RegisterFragment.getPhoneHolder(fragment) != null) {
			RegisterFragment.getPhoneHolder(fragment).editText.requestFocus();
		}
	}
}

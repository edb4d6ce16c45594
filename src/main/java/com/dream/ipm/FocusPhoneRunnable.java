package com.dream.ipm;

import com.dream.ipm.login.QuickLoginFragment;

/**
 * Puts the focus on the quick-login screen's phone input once it is laid out.
 */
public class FocusPhoneRunnable implements Runnable {

	private final QuickLoginFragment fragment;

	public FocusPhoneRunnable(QuickLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// The holder is null if the view went away before this ran.
		if (QuickLoginFragment.getPhoneHolder(fragment) != null) {
			QuickLoginFragment.getPhoneHolder(fragment).editText.requestFocus();
		}
	}
}

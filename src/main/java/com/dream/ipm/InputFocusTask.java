package com.dream.ipm;

import com.dream.ipm.usercenter.agent.income.BankCardBindCheckFragment;

/**
 * Puts the focus on the bank card check screen's code input once it is laid out.
 */
public class InputFocusTask implements Runnable {

	private final BankCardBindCheckFragment fragment;

	public InputFocusTask(BankCardBindCheckFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// The holder is null if the view went away before this ran.
		if (BankCardBindCheckFragment.getInputHolder(fragment) != null) {
			BankCardBindCheckFragment.getInputHolder(fragment).editText.requestFocus();
		}
	}
}

/*
 * Copies the trimmed code input into either the quick-login screen or the bank card check screen.
 * The two constructors set exactly one of the two fields and null the other. afterTextChanged
 * tests the bank card field first and otherwise writes to the quick-login screen.
 */
package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.login.QuickLoginFragment;
import com.dream.ipm.usercenter.agent.income.BankCardBindCheckFragment;

/**
 * Keeps the quick-login screen's (or the bank card check screen's) check code in step with its input.
 */
public class CheckCodeWatcher implements TextWatcher {

	/**
	 * Exactly one of these two fields is non-null, depending on the constructor used.
	 */
	private final QuickLoginFragment fragment;
	private final BankCardBindCheckFragment bankCardFragment;

	public CheckCodeWatcher(QuickLoginFragment fragment) {
		this.fragment = fragment;
		this.bankCardFragment = null;
	}

	public CheckCodeWatcher(BankCardBindCheckFragment fragment) {
		this.fragment = null;
		this.bankCardFragment = fragment;
	}

	/**
	 * These hooks are empty because only the final text is copied.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The check is on the bank card field, so a watcher built for quick login always takes the
		// else branch.
		if (bankCardFragment != null) {
			BankCardBindCheckFragment.setCheckCode(bankCardFragment, s.toString().trim());
		} else {
			QuickLoginFragment.setCheckCode(fragment, s.toString().trim());
		}
	}
}

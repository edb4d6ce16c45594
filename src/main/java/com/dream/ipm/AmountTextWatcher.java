/*
 * Copies the amount field's text, with surrounding spaces trimmed, into WithdrawFragment after
 * every edit; the before and during hooks do nothing.
 */
package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.usercenter.agent.income.WithdrawFragment;

/**
 * Keeps WithdrawFragment's amount equal to the text of its amount field.
 */
public class AmountTextWatcher implements TextWatcher {
    private final WithdrawFragment fragment;

    public AmountTextWatcher(WithdrawFragment fragment) {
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
        // Because of the trim, an entry of " 50 " is stored as "50", and a field of only spaces
        // stores an empty string.
        WithdrawFragment.setAmount(fragment, s.toString().trim());
    }
}

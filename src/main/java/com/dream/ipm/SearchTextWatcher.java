package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.tmapply.UserBigProjectFragment;

/**
 * The class search box of UserBigProjectFragment: every change searches the Nice table again.
 */
public class SearchTextWatcher implements TextWatcher {
    private UserBigProjectFragment bigProjectFragment;

    public SearchTextWatcher(UserBigProjectFragment fragment) {
        this.bigProjectFragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (bigProjectFragment != null) {
            UserBigProjectFragment.callSearchNices(bigProjectFragment);
        }
    }
}

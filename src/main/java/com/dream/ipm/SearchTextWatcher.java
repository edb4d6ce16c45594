package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.tmapply.UserBigProjectFragment;
import com.dream.ipm.tmwarn.TmWarnListFragment;

/**
 * The class search box of UserBigProjectFragment: every change searches the Nice table again.
 * The search box of TmWarnListFragment: once it is emptied, the whole list shows again.
 */
public class SearchTextWatcher implements TextWatcher {
    private UserBigProjectFragment bigProjectFragment;
    private TmWarnListFragment warnListFragment;

    public SearchTextWatcher(UserBigProjectFragment fragment) {
        this.bigProjectFragment = fragment;
    }

    public SearchTextWatcher(TmWarnListFragment fragment) {
        this.warnListFragment = fragment;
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
        if (warnListFragment != null && s.length() == 0 && warnListFragment.isResumed()) {
            TmWarnListFragment.callRefreshList(warnListFragment);
        }
    }
}

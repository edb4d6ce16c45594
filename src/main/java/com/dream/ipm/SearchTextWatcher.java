package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.tmwarn.TmWarnListFragment;

/**
 * The search box of TmWarnListFragment: once it is emptied, the whole list shows again.
 */
public class SearchTextWatcher implements TextWatcher {
    private final TmWarnListFragment fragment;

    public SearchTextWatcher(TmWarnListFragment fragment) {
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
        if (s.length() == 0 && fragment.isResumed()) {
            TmWarnListFragment.callRefreshList(fragment);
        }
    }
}

package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.UserBigProjectFragment;

/**
 * Cancels the class search: the search box is emptied, which shows the whole class list again.
 */
public class SearchCancelListener implements View.OnClickListener {
    private final UserBigProjectFragment fragment;

    public SearchCancelListener(UserBigProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.etBigProjectSearchBar.setText("");
        fragment.hideSoftInput(fragment.etBigProjectSearchBar);
    }
}

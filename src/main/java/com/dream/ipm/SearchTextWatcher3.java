package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.home.view.ProfessionalsFragment;

/**
 * The search box of ProfessionalsFragment: with text the bar's button searches (tag 1), without it
 * the button cancels the search (tag 0).
 */
public class SearchTextWatcher3 implements TextWatcher {
    private final ProfessionalsFragment fragment;

    public SearchTextWatcher3(ProfessionalsFragment fragment) {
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
        if (s.toString().trim().isEmpty()) {
            fragment.mBtnSearchOrCancel.setText("取消");
            fragment.mBtnSearchOrCancel.setTag(0);
        } else {
            fragment.mBtnSearchOrCancel.setText("搜索");
            fragment.mBtnSearchOrCancel.setTag(1);
        }
    }
}

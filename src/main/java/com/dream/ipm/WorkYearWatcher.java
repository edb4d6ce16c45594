package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.usercenter.agent.workresume.BasicInfoEditFragment;

/**
 * Keeps the basic info screen's years of work (0 while empty or not a number) in step with its input.
 */
public class WorkYearWatcher implements TextWatcher {

    private final BasicInfoEditFragment fragment;

    public WorkYearWatcher(BasicInfoEditFragment fragment) {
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
        String text = s.toString().trim();
        int workYear = 0;
        try {
            workYear = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // empty or not a number
        }
        BasicInfoEditFragment.setWorkYear(fragment, workYear);
    }
}

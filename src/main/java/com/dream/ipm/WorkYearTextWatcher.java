package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.usercenter.authorization.AgentDataMgr;
import com.dream.ipm.usercenter.authorization.WorkResumeWriteFragment;

/**
 * Keeps the resume's years of work (of the shared AgentDataMgr record) in step with its input; 0
 * while it is empty or not a number.
 */
public class WorkYearTextWatcher implements TextWatcher {

    private final WorkResumeWriteFragment fragment;

    public WorkYearTextWatcher(WorkResumeWriteFragment fragment) {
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
        int workYear = 0;
        try {
            workYear = Integer.parseInt(s.toString().trim());
        } catch (NumberFormatException e) {
            // empty or not a number
        }
        AgentDataMgr.inst().getData().setWorkyear(workYear);
    }
}

/*
 * Copies the qualification input into the AgentDataMgr record that the resume screens share. After
 * each edit, the whole trimmed text replaces fwork, so anything reading the record later gets the
 * current value without the view.
 */
package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.usercenter.authorization.AgentDataMgr;
import com.dream.ipm.usercenter.authorization.WorkResumeWriteFragment;

/**
 * Keeps the resume's work qualification (fwork of the shared AgentDataMgr record) in step with its
 * input.
 */
public class WorkZizhiTextWatcher implements TextWatcher {

    private final WorkResumeWriteFragment fragment;

    public WorkZizhiTextWatcher(WorkResumeWriteFragment fragment) {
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
        // Trimming means a field holding only spaces stores an empty string.
        AgentDataMgr.inst().getData().setFwork(s.toString().trim());
    }
}

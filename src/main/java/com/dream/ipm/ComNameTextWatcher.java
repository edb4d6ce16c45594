/*
 * Copies the trimmed text of the company-name input into the work item being edited, after every
 * change.
 */
package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.usercenter.authorization.WorkResumeEditFragment;

/**
 * Keeps the edited work entry's company name in step with its input.
 */
public class ComNameTextWatcher implements TextWatcher {

    private final WorkResumeEditFragment fragment;

    public ComNameTextWatcher(WorkResumeEditFragment fragment) {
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
        // The text is trimmed on each edit, so the stored name never has leading or trailing
        // spaces, even while the box still shows them.
        WorkResumeEditFragment.getWorkItem(fragment).setFname(s.toString().trim());
    }
}

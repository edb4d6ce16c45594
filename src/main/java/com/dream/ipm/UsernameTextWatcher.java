/*
 * Copies the field's trimmed text into AgentContentEditFragment after every change; the other two
 * callbacks do nothing.
 */
package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.usercenter.agent.personinfo.AgentContentEditFragment;

/**
 * Keeps the agent info editor's edited text in step with its input.
 */
public class UsernameTextWatcher implements TextWatcher {
    private final AgentContentEditFragment fragment;

    public UsernameTextWatcher(AgentContentEditFragment fragment) {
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
        // Whitespace at both ends is dropped: "  Li Ming " is stored as "Li Ming", and an
        // all-space input stores "".
        AgentContentEditFragment.setEditedText(fragment, s.toString().trim());
    }
}

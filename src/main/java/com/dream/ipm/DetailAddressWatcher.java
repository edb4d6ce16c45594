/*
 * Copies the basic info editor's detailed address into the fragment through
 * BasicInfoEditFragment.setAddress after every change. The before and during hooks are empty.
 */
package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.usercenter.agent.workresume.BasicInfoEditFragment;

/**
 * Keeps the basic info screen's detailed address in step with its input.
 */
public class DetailAddressWatcher implements TextWatcher {

    private final BasicInfoEditFragment fragment;

    public DetailAddressWatcher(BasicInfoEditFragment fragment) {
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
        // Stores the trimmed text: an input of only spaces becomes "", and the field on screen
        // keeps its spaces.
        BasicInfoEditFragment.setAddress(fragment, s.toString().trim());
    }
}

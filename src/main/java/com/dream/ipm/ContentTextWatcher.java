package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.knowledge.QuestionCreateFragment;

/**
 * The content box of the question form: its counter shows how many characters are typed.
 */
public class ContentTextWatcher implements TextWatcher {
    private final QuestionCreateFragment fragment;

    public ContentTextWatcher(QuestionCreateFragment fragment) {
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
        fragment.tvEditContentNum.setText(String.valueOf(s.length()));
    }
}

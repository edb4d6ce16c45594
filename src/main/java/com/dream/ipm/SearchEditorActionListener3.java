/*
 * Runs ProfessionalsFragment's name search from the keyboard's search key: after hiding the
 * keyboard it stores the trimmed text as the name parameter and reloads the list.
 */
package com.dream.ipm;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dream.ipm.home.view.ProfessionalsFragment;

/**
 * The keyboard's search key in ProfessionalsFragment's search box: lists the agents whose names hold
 * the typed words.
 */
public class SearchEditorActionListener3 implements TextView.OnEditorActionListener {
    private final ProfessionalsFragment fragment;

    public SearchEditorActionListener3(ProfessionalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        fragment.hideSoftInput(v);
        // The name is set before the reload so that the reload runs with the new name; text that
        // is only blanks is trimmed to an empty string.
        ProfessionalsFragment.setParamName(fragment, v.getText().toString().trim());
        ProfessionalsFragment.callReloadList(fragment);
        return true;
    }
}

/*
 * Handles the keyboard's search action for an AddAgencyWarnFragment: the keyboard is hidden first,
 * then the fragment's agency search runs.
 */
package com.dream.ipm;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dream.ipm.tmwarn.AddAgencyWarnFragment;

/**
 * The search key of AddAgencyWarnFragment's keyboard: searches agency names by the typed text.
 */
public class EditorActionListener implements TextView.OnEditorActionListener {
    private final AddAgencyWarnFragment fragment;

    public EditorActionListener(AddAgencyWarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.hideSoftInput(v);
            AddAgencyWarnFragment.callSearchAgency(fragment);
            return true;
        }
        // Any other action returns false, so the default handling for it still takes place.
        return false;
    }
}

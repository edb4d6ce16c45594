/*
 * Turns the keyboard's search action into a refresh of a TmWarnListFragment's list; the keyboard
 * is left open.
 */
package com.dream.ipm;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dream.ipm.tmwarn.TmWarnListFragment;

/**
 * The search key of TmWarnListFragment's keyboard: searches the monitors by the typed name.
 */
public class EditorActionListener2 implements TextView.OnEditorActionListener {
    private final TmWarnListFragment fragment;

    public EditorActionListener2(TmWarnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            TmWarnListFragment.callRefreshList(fragment);
            return true;
        }
        // Returning false for any other action leaves it to the default handling.
        return false;
    }
}

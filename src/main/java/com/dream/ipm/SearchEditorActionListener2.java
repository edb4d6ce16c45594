/*
 * Runs OrganizationFind's search when the keyboard's search key is pressed: it hides the keyboard,
 * stores the trimmed text as the keywords, then reloads the list with them.
 */
package com.dream.ipm;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dream.ipm.usercenter.agent.organization.OrganizationFind;

/**
 * The keyboard's search key in OrganizationFind's box: lists the organizations whose names hold the
 * typed words.
 */
public class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    private final OrganizationFind find;

    public SearchEditorActionListener2(OrganizationFind find) {
        this.find = find;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves every other editor action to the TextView's own handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        find.hideSoftInput(v);
        OrganizationFind.setKeywords(find, v.getText().toString().trim());
        OrganizationFind.accessRefreshList(find);
        return true;
    }
}

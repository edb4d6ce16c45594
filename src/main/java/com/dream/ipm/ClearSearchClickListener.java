/*
 * Empties the search box, resets the fragment's stored keywords to an empty string and reloads the
 * organization list.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.organization.OrganizationFind;

/**
 * Clears OrganizationFind's search words and lists all organizations again.
 */
public class ClearSearchClickListener implements View.OnClickListener {
    private final OrganizationFind find;

    public ClearSearchClickListener(OrganizationFind find) {
        this.find = find;
    }

    @Override
    public void onClick(View v) {
        find.mEditText.setText("");
        OrganizationFind.setKeywords(find, "");
        OrganizationFind.accessRefreshList(find);
    }
}

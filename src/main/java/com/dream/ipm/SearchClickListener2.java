package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.organization.OrganizationFind;

/**
 * The search button of OrganizationFind: lists the organizations whose names hold the typed words.
 */
public class SearchClickListener2 implements View.OnClickListener {
    private final OrganizationFind find;

    public SearchClickListener2(OrganizationFind find) {
        this.find = find;
    }

    @Override
    public void onClick(View v) {
        find.hideSoftInput(v);
        OrganizationFind.setKeywords(find, find.mEditText.getText().toString().trim());
        OrganizationFind.accessRefreshList(find);
    }
}

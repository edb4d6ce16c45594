package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.usercenter.agent.organization.OrganizationFind;

/**
 * The search box of OrganizationFind: the typed words are the keywords of the next search; clearing
 * the box lists all organizations again.
 */
public class SearchTextWatcher2 implements TextWatcher {
    private final OrganizationFind find;

    public SearchTextWatcher2(OrganizationFind find) {
        this.find = find;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keywords = s.toString().trim();
        OrganizationFind.setKeywords(find, keywords);
        if (keywords.isEmpty()) {
            OrganizationFind.accessRefreshList(find);
        }
    }
}

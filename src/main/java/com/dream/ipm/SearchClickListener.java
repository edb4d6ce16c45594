package com.dream.ipm;

import android.view.View;

import com.dream.ipm.home.view.KnowledgeFragment;
import com.dream.ipm.tmwarn.TmWarnListFragment;

/**
 * The "搜索" text of TmWarnListFragment's search bar: searches the monitors by the typed name. On
 * KnowledgeFragment's search bar it loads the questions holding the typed words.
 */
public class SearchClickListener implements View.OnClickListener {
    private TmWarnListFragment fragment;
    private KnowledgeFragment knowledgeFragment;

    public SearchClickListener(TmWarnListFragment fragment) {
        this.fragment = fragment;
    }

    public SearchClickListener(KnowledgeFragment fragment) {
        this.knowledgeFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (knowledgeFragment != null) {
            knowledgeFragment.hideSoftInput(v);
            KnowledgeFragment.setSearchKeyword(knowledgeFragment, knowledgeFragment.mEditText.getText().toString().trim());
            KnowledgeFragment.refreshList(knowledgeFragment);
            return;
        }
        TmWarnListFragment.callRefreshList(fragment);
    }
}

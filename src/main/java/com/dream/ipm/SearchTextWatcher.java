package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.home.view.KnowledgeFragment;
import com.dream.ipm.tmapply.UserBigProjectFragment;
import com.dream.ipm.tmwarn.TmWarnListFragment;

/**
 * The class search box of UserBigProjectFragment: every change searches the Nice table again.
 * The search box of TmWarnListFragment: once it is emptied, the whole list shows again.
 * The search box of KnowledgeFragment: the typed words filter the next load; emptied, the questions
 * load unfiltered again.
 */
public class SearchTextWatcher implements TextWatcher {
    private UserBigProjectFragment bigProjectFragment;
    private TmWarnListFragment warnListFragment;
    private KnowledgeFragment knowledgeFragment;

    public SearchTextWatcher(UserBigProjectFragment fragment) {
        this.bigProjectFragment = fragment;
    }

    public SearchTextWatcher(TmWarnListFragment fragment) {
        this.warnListFragment = fragment;
    }

    public SearchTextWatcher(KnowledgeFragment fragment) {
        this.knowledgeFragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (knowledgeFragment != null) {
            KnowledgeFragment.setSearchKeyword(knowledgeFragment, s.toString().trim());
            if (s.length() == 0 && knowledgeFragment.isResumed()) {
                KnowledgeFragment.refreshList(knowledgeFragment);
            }
        }
        if (bigProjectFragment != null) {
            UserBigProjectFragment.callSearchNices(bigProjectFragment);
        }
        if (warnListFragment != null && s.length() == 0 && warnListFragment.isResumed()) {
            TmWarnListFragment.callRefreshList(warnListFragment);
        }
    }
}

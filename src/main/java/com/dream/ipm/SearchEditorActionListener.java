/*
 * Handles the keyboard's search action for one of two screens, picked by which constructor ran.
 * For a knowledge screen it stores the trimmed text as the keyword and reloads. For the applicant
 * chooser it starts that screen's own search. Any other action returns false, so the TextView's
 * default handling applies.
 */
package com.dream.ipm;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dream.ipm.home.view.KnowledgeFragment;
import com.dream.ipm.tmwarn.WarnApplicantChooseFragment;

/**
 * The search key of WarnApplicantChooseFragment's keyboard: searches applicant names by the typed
 * text. On KnowledgeFragment's keyboard it loads the questions holding the typed words.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Only one of the two fields is set and the other stays null; onEditorAction tests
     * knowledgeFragment first to choose the branch.
     */
    private WarnApplicantChooseFragment fragment;
    private KnowledgeFragment knowledgeFragment;

    public SearchEditorActionListener(WarnApplicantChooseFragment fragment) {
        this.fragment = fragment;
    }

    public SearchEditorActionListener(KnowledgeFragment fragment) {
        this.knowledgeFragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH && knowledgeFragment != null) {
            knowledgeFragment.hideSoftInput(v);
            KnowledgeFragment.setSearchKeyword(knowledgeFragment, v.getText().toString().trim());
            KnowledgeFragment.refreshList(knowledgeFragment);
            return true;
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.hideSoftInput(v);
            WarnApplicantChooseFragment.triggerSearch(fragment);
            return true;
        }
        return false;
    }
}

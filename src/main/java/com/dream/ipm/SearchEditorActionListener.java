package com.dream.ipm;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dream.ipm.tmwarn.WarnApplicantChooseFragment;

/**
 * The search key of WarnApplicantChooseFragment's keyboard: searches applicant names by the typed
 * text.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final WarnApplicantChooseFragment fragment;

    public SearchEditorActionListener(WarnApplicantChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.hideSoftInput(v);
            WarnApplicantChooseFragment.triggerSearch(fragment);
            return true;
        }
        return false;
    }
}

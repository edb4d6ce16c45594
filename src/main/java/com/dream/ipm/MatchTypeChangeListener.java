/*
 * Maps the checked radio button of AddFirstNoticeWarnFragment's match group to the fragment's
 * search type.
 */
package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.tmwarn.AddFirstNoticeWarnFragment;

/**
 * The match buttons of AddFirstNoticeWarnFragment: 1 exact, 2 similar, 3 no limit.
 */
public class MatchTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final AddFirstNoticeWarnFragment fragment;

    public MatchTypeChangeListener(AddFirstNoticeWarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_add_warn_first_notice_match_type_exact) {
            AddFirstNoticeWarnFragment.setSearchType(fragment, 1);
        } else if (checkedId == R.id.rb_add_warn_first_notice_match_type_similar) {
            AddFirstNoticeWarnFragment.setSearchType(fragment, 2);
        } else if (checkedId == R.id.rb_add_warn_first_notice_match_type_no_limit) {
            // Any other checked id leaves the search type as it was.
            AddFirstNoticeWarnFragment.setSearchType(fragment, 3);
        }
    }
}

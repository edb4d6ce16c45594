package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.tmwarn.TmWarnListFragment;

/**
 * The type tabs of TmWarnListFragment: all monitors (0) or those of one type (1 全库, 2 初审公告,
 * 3 可续展, 4 代理机构), reloaded from the first page.
 */
public class SiftCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final TmWarnListFragment fragment;

    public SiftCheckedListener(TmWarnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int type = 0;
        if (checkedId == R.id.rb_tm_warn_list_all_library) {
            type = 1;
        } else if (checkedId == R.id.rb_tm_warn_list_first_notice) {
            type = 2;
        } else if (checkedId == R.id.rb_tm_warn_list_renewable) {
            type = 3;
        } else if (checkedId == R.id.rb_tm_warn_list_agency) {
            type = 4;
        }
        TmWarnListFragment.setType(fragment, type);
        TmWarnListFragment.callRefreshList(fragment);
    }
}

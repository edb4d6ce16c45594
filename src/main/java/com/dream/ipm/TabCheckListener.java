/*
 * Switches AgentDetailFragment's list when a tab is checked: the work history tab loads the work
 * history, and any other checked id loads the comments.
 */
package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.profession.AgentDetailFragment;

/**
 * The work history / comments tabs of AgentDetailFragment: each loads its list.
 */
public class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final AgentDetailFragment fragment;
    private final RadioGroup radioGroup;

    public TabCheckListener(AgentDetailFragment fragment, RadioGroup radioGroup) {
        this.fragment = fragment;
        this.radioGroup = radioGroup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.tab_work_history) {
            AgentDetailFragment.callLoadWorkHistory(fragment);
        } else {
            AgentDetailFragment.callLoadComments(fragment);
        }
    }
}

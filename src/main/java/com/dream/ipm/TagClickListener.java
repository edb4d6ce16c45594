package com.dream.ipm;

import android.view.View;

import com.dream.ipm.profession.AgentDetailFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A service tag of AgentDetailFragment: lets the user pick the business to order from the agent.
 */
public class TagClickListener implements TagFlowLayout.OnTagClickListener {
    private final AgentDetailFragment fragment;

    public TagClickListener(AgentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        AgentDetailFragment.callOpenBusinessSelect(fragment, false);
        return true;
    }
}

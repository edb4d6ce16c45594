package com.dream.ipm.tmapplyagent.adapter;

import android.view.View;

public interface AgentSmallProjectAdapter$OnItemClickListener {
    /**
     * The view is the clicked row, and position is read from its tag.
     */
    void onItemClick(View view, int position);
}

package com.dream.ipm;

import com.dream.ipm.services.AgentCardsFragment;
import com.dream.ipm.services.SlideCardContainer$MoreDataListener;

/**
 * The agent cards ran out of loaded agents: the next page is asked for.
 */
public class MoreDataListener implements SlideCardContainer$MoreDataListener {
    private final AgentCardsFragment fragment;

    public MoreDataListener(AgentCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void needMoreData() {
        fragment.needMoreData();
    }
}

package com.dream.ipm;

import android.view.View;

import com.dream.ipm.services.AgentCardsFragment;

/**
 * A price tier of the agent cards (the option's tag): the cards show that tier's agents from the
 * first page.
 */
public class PriceOptionClickListener implements View.OnClickListener {
    private final AgentCardsFragment fragment;

    public PriceOptionClickListener(AgentCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AgentCardsFragment.choosePriceType(fragment, (Integer) v.getTag());
    }
}

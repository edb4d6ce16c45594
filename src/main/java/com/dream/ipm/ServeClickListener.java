package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.profession.AgentDetailFragment;
import com.dream.ipm.profession.AgentDetailFragment$$ViewBinder;
import com.dream.ipm.services.AgentCardsFragment;
import com.dream.ipm.services.AgentCardsFragment$$ViewBinder;

/**
 * Click listener that the agent page's and the agent cards' binders put on the order button; it
 * calls the bound fragment's serve method.
 */
public class ServeClickListener extends DebouncingOnClickListener {

    private AgentDetailFragment agentDetailFragment;
    private AgentCardsFragment agentCardsFragment;

    public ServeClickListener(AgentDetailFragment$$ViewBinder<?> binder, AgentDetailFragment target) {
        this.agentDetailFragment = target;
    }

    public ServeClickListener(AgentCardsFragment$$ViewBinder<?> binder, AgentCardsFragment target) {
        this.agentCardsFragment = target;
    }

    @Override
    public void doClick(View view) {
        if (agentDetailFragment != null) {
            agentDetailFragment.OnClickServe(view);
        } else {
            agentCardsFragment.onClickServe(view);
        }
    }
}

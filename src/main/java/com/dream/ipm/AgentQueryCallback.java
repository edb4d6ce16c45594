package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.services.AgentCardsFragment;
import com.dream.ipm.services.model.ServiceAgentQueryModel;

/**
 * A page of agents for the agent cards (serviecAgentByPrice): the price tiers are shown and the
 * agents go onto the cards.
 */
public class AgentQueryCallback extends MMObjectAdapter.DataHandler {
    private final AgentCardsFragment fragment;

    public AgentQueryCallback(AgentCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        ServiceAgentQueryModel model = (ServiceAgentQueryModel) data;
        if (model != null && model.getList() != null && model.getPriceMidList() != null && fragment.mCardsContainer != null) {
            AgentCardsFragment.callBindPriceOptions(fragment, model);
        } else {
            AgentCardsFragment.setLoading(fragment, false);
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        AgentCardsFragment.setLoading(fragment, false);
        fragment.showToast(msg);
    }
}

package com.dream.ipm;

import com.dream.ipm.services.AgentCardsFragment;
import com.dream.ipm.services.SlideCard$OnDataChangeListener;
import com.dream.ipm.services.model.ServiceAgentQueryModel;

/**
 * The agent on the middle card changed: ordering and chatting are offered only while there is one.
 */
public class CardDataChangeListener implements SlideCard$OnDataChangeListener {
    private final AgentCardsFragment fragment;

    public CardDataChangeListener(AgentCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange(ServiceAgentQueryModel.ListBean data) {
        if (fragment.mBtnServe != null) {
            fragment.mBtnServe.setEnabled(data != null);
            fragment.mBtnChat.setEnabled(data != null);
        }
    }
}

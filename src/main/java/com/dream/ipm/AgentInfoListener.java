package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.profession.IMActivity;
import com.dream.ipm.profession.model.AgentInfoModel;

/**
 * Result of IMActivity's agentInfoTlView: keeps the agent's profile for the chat header, then shows
 * the chat; without the profile the chat shows with no header.
 */
public class AgentInfoListener extends MMObjectAdapter.DataHandler {
    private final IMActivity activity;

    public AgentInfoListener(IMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.agentInfo = (AgentInfoModel) data;
        IMActivity.showChatFragment(activity);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        IMActivity.showChatFragment(activity);
    }
}

/*
 * List row handler for the grab-order list; for each row it builds an AgenAdapter over the data,
 * sets the business and the logged-in agent's agency on it and returns that adapter's view for the
 * row.
 */
package com.dream.ipm;

import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.agent.adapter.AgenAdapter;
import com.dream.ipm.agent.model.AgentModel;
import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.home.view.AgentsFragment;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.AgentDetailData;

import java.util.List;

/**
 * The demand orders of the grab list (gradThirdOrderList) in the agent's business, one row each as
 * AgenAdapter draws it, with the "抢单" button.
 */
public class AgentListCallback2 extends MMListAdapter.DataHandler {
    /**
     * Ids of the four text views in item_grab_order, in the order title, type, reward, time, given
     * to AgenAdapter.
     */
    private static final int[] VIEW_IDS = {R.id.tv_grab_order_title, R.id.tv_grab_order_type,
            R.id.tv_grab_order_reward, R.id.tv_grab_order_time};

    private final AgentsFragment fragment;
    private final int businessId;

    public AgentListCallback2(AgentsFragment fragment, int businessId) {
        this.fragment = fragment;
        this.businessId = businessId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(List<Object> data, int position, View convertView, ViewGroup parent) {
        // A new adapter is built for every row asked for, over the whole list, and only its view
        // for this position is used; the double cast goes through List<?> because the element type
        // is not checked.
        AgenAdapter adapter = new AgenAdapter(parent.getContext(), (List<AgentModel>) (List<?>) data, R.layout.item_grab_order, null, VIEW_IDS);
        adapter.setBusinessId(businessId);
        // Agency id and name come from the stored agent detail; without one they are not set on
        // the adapter.
        AgentDetailData agent = LoginInfo.inst().getAgentDetailData();
        if (agent != null) {
            adapter.setAgencyId(agent.getFagencisid());
            AgenAdapter.setAgencyName(adapter, agent.getFagencies());
        }
        return adapter.getView(position, convertView, parent);
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMessage) {
        // Errors only show a toast.
        fragment.showToast(errMessage);
    }
}

/*
 * Sets the agent name from an AgentNameModel reply on OrderDetail3rdChildFragment's textAgentName,
 * or shows the error as a toast through the fragment's context helper.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.AgentNameModel;
import com.dream.ipm.usercenter.myorder.OrderDetail3rdChildFragment;
import com.dream.ipm.utils.ToastUtil;

/**
 * Shows the child order's agent in OrderDetail3rdChildFragment.
 */
public class OrderDetailAgentInfoCallback extends MMObjectAdapter.DataHandler {
    private final OrderDetail3rdChildFragment fragment;

    public OrderDetailAgentInfoCallback(OrderDetail3rdChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // Drops the reply when the fragment has no view, because textAgentName belongs to that
        // view.
        if (fragment.getView() == null) {
            return;
        }
        AgentNameModel model = (AgentNameModel) data;
        fragment.textAgentName.setText(model.getAgentName());
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(OrderDetail3rdChildFragment.getAgentInfoContext(fragment), msg);
    }
}

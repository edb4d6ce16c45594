package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.profession.AgentServiceOrderFragment;
import com.dream.ipm.profession.model.OrderResultModel;

/**
 * The order saved from AgentServiceOrderFragment goes on to payment, with the contact as the
 * order's owner; a refused order shows the server's reason.
 */
public class AgentOrderResultCallback extends MMObjectAdapter.DataHandler {
    private final AgentServiceOrderFragment fragment;
    private final String name;

    public AgentOrderResultCallback(AgentServiceOrderFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    @Override
    public void onSuccess(Object data) {
        OrderResultModel result = (OrderResultModel) data;
        AgentServiceOrderFragment.startPay(fragment, result.getOrderNo(), result.getOrderNoe(), name);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}

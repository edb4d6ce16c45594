/*
 * Puts the trade number from an AgentExchangeNoModel reply into the fragment's exchange number
 * field. An error's message is toasted on the fragment's trade info context.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.AgentExchangeNoModel;
import com.dream.ipm.usercenter.myorder.OrderDetail3rdChildFragment;
import com.dream.ipm.utils.ToastUtil;

/**
 * Shows the child order's trade number in OrderDetail3rdChildFragment.
 */
public class OrderDetailTradeInfoCallback extends MMObjectAdapter.DataHandler {
    private final OrderDetail3rdChildFragment fragment;

    public OrderDetailTradeInfoCallback(OrderDetail3rdChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The field lives in the fragment's view, so a reply that arrives while there is no view
        // is dropped.
        if (fragment.getView() == null) {
            return;
        }
        AgentExchangeNoModel model = (AgentExchangeNoModel) data;
        // The text is set exactly as returned; a null trade number leaves the field empty.
        fragment.textOrderExchangeNo.setText(model.getTradeNo());
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(OrderDetail3rdChildFragment.getTradeInfoContext(fragment), msg);
    }
}

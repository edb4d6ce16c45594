/*
 * Binds a queryThirdOrderInfo reply, read as OrderDetail3rdFragment$MainOrderDetail3rdModel, into
 * OrderDetail3rdFragment through its bindDetail helper; a failure becomes a toast.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.myorder.OrderDetail3rdFragment;
import com.dream.ipm.usercenter.myorder.OrderDetail3rdFragment$MainOrderDetail3rdModel;

/**
 * Fills OrderDetail3rdFragment from queryThirdOrderInfo's reply; a failure is shown as a toast.
 */
public class OrderDetail3rdInfoCallback extends MMObjectAdapter.DataHandler {
    private final OrderDetail3rdFragment fragment;

    public OrderDetail3rdInfoCallback(OrderDetail3rdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // getView() is null before the fragment's view exists and after it is destroyed. Binding
        // then would touch views that are not there, so the reply is dropped.
        if (fragment.getView() == null) {
            return;
        }
        OrderDetail3rdFragment.bindDetail(fragment, (OrderDetail3rdFragment$MainOrderDetail3rdModel) data);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}

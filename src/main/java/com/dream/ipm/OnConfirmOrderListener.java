/*
 * Handles the reply of a child-order confirmation for ChildOrderListAdapter. The reply is read as
 * a BaseResultModel: on success the adapter requests the order again by its number, and a refused
 * reply or a transport error becomes a toast.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.adapter.ChildOrderListAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.utils.ToastUtil;

/**
 * After a child order is confirmed, ChildOrderListAdapter reloads the order's child list; a
 * refused confirmation shows the server's reason.
 */
public class OnConfirmOrderListener extends MMObjectAdapter.DataHandler {
    private final ChildOrderListAdapter adapter;
    private final String orderNo;

    public OnConfirmOrderListener(ChildOrderListAdapter adapter, String orderNo) {
        this.adapter = adapter;
        this.orderNo = orderNo;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResultModel result = (BaseResultModel) data;
        if (result.isSuccess()) {
            // Uses the order number captured at construction, so each listener instance belongs to
            // one order.
            adapter.requestOrder3rdB(orderNo);
        } else {
            ToastUtil.showToast(ChildOrderListAdapter.getContext(adapter), result.getErrorMessage());
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(ChildOrderListAdapter.getContext(adapter), msg);
    }
}

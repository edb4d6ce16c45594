/*
 * Handles a reload of child orders for OrderConfirmAdapter. An OrderConfirmModel that reports
 * failure becomes a toast of its message; otherwise its list replaces the adapter's rows. A
 * transport error also becomes a toast.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.adapter.OrderConfirmAdapter;
import com.dream.ipm.usercenter.model.OrderConfirmModel;
import com.dream.ipm.utils.ToastUtil;

/**
 * Shows the reloaded child orders in OrderConfirmAdapter.
 */
public class OrderByStateCallback extends MMObjectAdapter.DataHandler {
    private final OrderConfirmAdapter adapter;

    public OrderByStateCallback(OrderConfirmAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object data) {
        OrderConfirmModel model = (OrderConfirmModel) data;
        if (!model.isSuccess()) {
            ToastUtil.showToast(OrderConfirmAdapter.accessContext(adapter), model.getErrorMessage());
            return;
        }
        // setData only stores the rows; the notifyDataSetChanged call that follows is what makes
        // the list redraw.
        adapter.setData(model.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(OrderConfirmAdapter.accessContext(adapter), msg);
    }
}

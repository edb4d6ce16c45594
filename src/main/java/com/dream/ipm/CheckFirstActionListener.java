/*
 * Handles OrderCheckAdapter's cancel button for one row. It asks the adapter's order handler to
 * delete that row's order by order number, and does nothing when the adapter has no handler.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.adapter.OrderCheckAdapter;
import com.dream.ipm.usercenter.model.OrderCheckData;
import com.dream.ipm.usercenter.myorder.IOrderHandler;

/**
 * OrderCheckAdapter's first button, 取消订单: the order is deleted.
 */
public class CheckFirstActionListener implements View.OnClickListener {
    private final OrderCheckAdapter adapter;
    /**
     * This is the row's data captured when the listener was built, so the tap acts on that order.
     */
    private final OrderCheckData data;

    public CheckFirstActionListener(OrderCheckAdapter adapter, OrderCheckData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        IOrderHandler handler = OrderCheckAdapter.getHandler(adapter);
        if (handler != null) {
            handler.onDeleteOrder(data.getOrderNo());
        }
    }
}

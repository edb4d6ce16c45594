/*
 * Click listener bound to one OrderData row. It fetches the adapter's order handler at click time
 * and asks it to delete the order by its order number.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.adapter.OrderAllAdapter;
import com.dream.ipm.usercenter.model.OrderData;
import com.dream.ipm.usercenter.myorder.IOrderHandler;

/**
 * OrderAllAdapter's first button, 取消订单: the order is deleted.
 */
public class OrderFirstActionListener implements View.OnClickListener {
    private final OrderAllAdapter adapter;
    private final OrderData data;

    public OrderFirstActionListener(OrderAllAdapter adapter, OrderData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        IOrderHandler handler = OrderAllAdapter.getHandler(adapter);
        // If the adapter has no handler set, the click does nothing.
        if (handler != null) {
            handler.onDeleteOrder(data.getOrderNo());
        }
    }
}

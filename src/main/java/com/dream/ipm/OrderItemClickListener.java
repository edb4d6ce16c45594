/*
 * Holds one row's OrderConfirmData. On click it looks up the adapter's order handler and, if there
 * is one, opens the third-party detail for that row's child order.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.adapter.OrderConfirmAdapter;
import com.dream.ipm.usercenter.model.OrderConfirmData;
import com.dream.ipm.usercenter.myorder.IOrderHandler;
import com.dream.ipm.usercenter.myorder.OrderStatusHandler;

/**
 * A click on a child order row of OrderConfirmAdapter opens that child order's detail.
 */
public class OrderItemClickListener implements View.OnClickListener {
    private final OrderConfirmAdapter adapter;
    private final OrderConfirmData data;

    public OrderItemClickListener(OrderConfirmAdapter adapter, OrderConfirmData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        IOrderHandler handler = OrderConfirmAdapter.accessHandler(adapter);
        if (handler != null) {
            // The numeric third child id is passed as text with the fixed type
            // ORDER_TYPE_3RD_CHILD, so this click always opens a detail of the child order kind.
            handler.onShowOrderDetail3rd(String.valueOf(data.getThirdchildId()), OrderStatusHandler.ORDER_TYPE_3RD_CHILD);
        }
    }
}

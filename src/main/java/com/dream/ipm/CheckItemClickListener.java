/*
 * Handles a tap on an OrderCheckAdapter row. It passes the order's book type, number, pay and
 * invoice flags to the adapter's handler, together with the smart order type, so that the detail
 * screen opens. Without a handler the tap is ignored.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.adapter.OrderCheckAdapter;
import com.dream.ipm.usercenter.model.OrderCheckData;
import com.dream.ipm.usercenter.myorder.IOrderHandler;
import com.dream.ipm.usercenter.myorder.OrderStatusHandler;

/**
 * OrderCheckAdapter's row: opens the smart order's detail.
 */
public class CheckItemClickListener implements View.OnClickListener {
    private final OrderCheckAdapter adapter;
    private final OrderCheckData data;

    public CheckItemClickListener(OrderCheckAdapter adapter, OrderCheckData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        IOrderHandler handler = OrderCheckAdapter.getHandler(adapter);
        if (handler != null) {
            handler.onShowOrderDetailZNeng(data.getBookType(), data.getOrderNo(), OrderStatusHandler.ORDER_TYPE_ZHINENG, data.getIspay(), data.getIsneedInvoice());
        }
    }
}

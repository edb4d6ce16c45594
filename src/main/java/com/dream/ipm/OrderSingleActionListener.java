/*
 * On click it fetches the adapter's handler, if any, and lets OrderDetailClickListener.showDetail
 * choose the smart or third-party detail screen from the order type.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.adapter.OrderAllAdapter;
import com.dream.ipm.usercenter.model.OrderData;
import com.dream.ipm.usercenter.myorder.IOrderHandler;

/**
 * OrderAllAdapter's only button, 查看订单详情: opens the order's detail.
 */
public class OrderSingleActionListener implements View.OnClickListener {
    private final OrderAllAdapter adapter;
    private final OrderData data;

    public OrderSingleActionListener(OrderAllAdapter adapter, OrderData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        IOrderHandler handler = OrderAllAdapter.getHandler(adapter);
        if (handler != null) {
            // Because it reuses showDetail, this button opens the same screen as a click on the
            // row itself.
            OrderDetailClickListener.showDetail(handler, data);
        }
    }
}

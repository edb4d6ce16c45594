/*
 * Holds one row's OrderConfirmData for ServiceOrderAdapter. On click it fetches the adapter's
 * order handler and, if one is set, opens the third-party child order detail for that row.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.adapter.ServiceOrderAdapter;
import com.dream.ipm.usercenter.model.OrderConfirmData;
import com.dream.ipm.usercenter.myorder.IOrderHandler;
import com.dream.ipm.usercenter.myorder.OrderStatusHandler;

/**
 * A click on a service order row of ServiceOrderAdapter opens that child order's detail.
 */
public class OrderItemClickListener2 implements View.OnClickListener {
    private final ServiceOrderAdapter adapter;
    private final OrderConfirmData data;

    public OrderItemClickListener2(ServiceOrderAdapter adapter, OrderConfirmData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        IOrderHandler handler = ServiceOrderAdapter.getOrderHandler(adapter);
        if (handler != null) {
            // The row's numeric third child id is sent as text (for example, 42 becomes "42")
            // together with the fixed child order type.
            handler.onShowOrderDetail3rd(String.valueOf(data.getThirdchildId()), OrderStatusHandler.ORDER_TYPE_3RD_CHILD);
        }
    }
}

/*
 * Passes a tap on a smart order row to the adapter's order handler to open its detail. The row's
 * OrderData is captured when the listener is made.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.adapter.OrderAllAdapter;
import com.dream.ipm.usercenter.model.OrderData;
import com.dream.ipm.usercenter.myorder.IOrderHandler;

/**
 * OrderAllAdapter's row of a smart order: opens its detail.
 */
public class IntelligentOrderClickListener implements View.OnClickListener {
    private final OrderAllAdapter adapter;
    private final OrderData data;

    public IntelligentOrderClickListener(OrderAllAdapter adapter, OrderData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        IOrderHandler handler = OrderAllAdapter.getHandler(adapter);
        // With no handler set on the adapter, the tap does nothing.
        if (handler != null) {
            // Book type, order number, order type and the paid and invoice flags are all read from
            // the captured OrderData at click time.
            handler.onShowOrderDetailZNeng(data.getBookType(), data.getOrderNo(), data.getOrdertype(), data.getIspayed(), data.getIsneedInvoice());
        }
    }
}

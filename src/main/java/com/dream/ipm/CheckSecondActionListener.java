/*
 * Handles the pay button of an OrderCheckAdapter row. It first notifies the hosting context when
 * that context listens for order payments. It then packs the order's number, type, invoice flag
 * and charges into a Bundle and starts OrderPayActivity for a result from that same context.
 */
package com.dream.ipm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.usercenter.adapter.OrderCheckAdapter;
import com.dream.ipm.usercenter.model.OrderCheckData;
import com.dream.ipm.usercenter.myorder.MyOrderFragment;
import com.dream.ipm.usercenter.myorder.OrderStatusHandler;

/**
 * OrderCheckAdapter's second button, 立即付款: opens the pay screen for the smart order (request
 * code 2, which MyOrderActivity handles).
 */
public class CheckSecondActionListener implements View.OnClickListener {
    private final OrderCheckAdapter adapter;
    private final OrderCheckData data;

    public CheckSecondActionListener(OrderCheckAdapter adapter, OrderCheckData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        Context context = OrderCheckAdapter.getContext(adapter);
        // The listener receives the smart order type, null and the row data. The pay screen opens
        // in any case, whether or not this notification happens.
        if (context instanceof MyOrderFragment.IOrderPayListener) {
            ((MyOrderFragment.IOrderPayListener) context).onOrderPay(OrderStatusHandler.ORDER_TYPE_ZHINENG, null, data);
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", data.getOrderNo());
        bundle.putString("orderType", OrderStatusHandler.ORDER_TYPE_ZHINENG);
        bundle.putInt("isneedInvoice", data.getIsneedInvoice());
        bundle.putDouble("price", data.getPrice());
        bundle.putDouble("serviceCharge", data.getServicecharge());
        // The official charge is rounded up to a whole number, so 12.3 becomes 13.
        bundle.putInt("officialCharge", (int) Math.ceil(data.getOfficialcharge()));
        bundle.putInt("number", data.getNumber());
        // The business type id is sent as text, so 5 becomes "5".
        bundle.putString("businessId", String.valueOf(data.getBusinesstypeId()));
        bundle.putString("body", data.getOrderName());
        OrderPayActivity.startFragmentActivityForResult(context, bundle, 2);
    }
}

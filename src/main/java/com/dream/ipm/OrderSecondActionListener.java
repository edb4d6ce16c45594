/*
 * On click it first tells the host context which order is about to be paid, if that context
 * implements MyOrderFragment.IOrderPayListener. It then packs the order's payment data into a
 * Bundle and starts OrderPayActivity for a result, using the context the adapter holds.
 */
package com.dream.ipm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.usercenter.adapter.OrderAllAdapter;
import com.dream.ipm.usercenter.model.OrderData;
import com.dream.ipm.usercenter.myorder.MyOrderFragment;

/**
 * OrderAllAdapter's second button, 立即付款: tells the host which kind of order is paid and opens
 * the pay screen for the order (request code 2, which MyOrderActivity handles).
 */
public class OrderSecondActionListener implements View.OnClickListener {
    private final OrderAllAdapter adapter;
    private final OrderData data;

    public OrderSecondActionListener(OrderAllAdapter adapter, OrderData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        Context context = OrderAllAdapter.getContext(adapter);
        // If the context does not implement the listener, the notice is skipped, but the pay
        // screen still opens.
        if (context instanceof MyOrderFragment.IOrderPayListener) {
            ((MyOrderFragment.IOrderPayListener) context).onOrderPay(data.getOrdertype(), data, null);
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", data.getOrderNo());
        bundle.putString("orderType", data.getOrdertype());
        bundle.putInt("isneedInvoice", data.getIsneedInvoice());
        bundle.putDouble("price", data.getPrice());
        bundle.putDouble("serviceCharge", data.getServicecharge());
        // The official charge is rounded up to a whole number (for example, 300.2 becomes 301),
        // while price and service charge stay doubles.
        bundle.putInt("officialCharge", (int) Math.ceil(data.getOfficialcharge()));
        bundle.putInt("number", data.getNumber());
        bundle.putString("businessId", String.valueOf(data.getBusinesstypeId()));
        // Intelligent orders are described by their order name; every other order is described by
        // its business type name.
        bundle.putString("body", "intelligent".equals(data.getOrdertype()) ? data.getOrderName() : data.getBusinesstypeName());
        OrderPayActivity.startFragmentActivityForResult(context, bundle, 2);
    }
}

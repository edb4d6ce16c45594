/*
 * Builds the arguments the pay screen needs from the order detail the fragment has loaded, then
 * starts that screen for a result with request code 2. The keys are the order number, a fixed
 * order type, the price, and the brand name as the payment body.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.usercenter.model.ForeignOrderDetailModel;
import com.dream.ipm.usercenter.myorder.OrderDetailForeignIntelligentFragment;
import com.dream.ipm.usercenter.myorder.OrderStatusHandler;

/**
 * The pay button of an unpaid foreign order: opens the pay screen for it.
 */
public class PayButtonClickListener implements View.OnClickListener {
    private final OrderDetailForeignIntelligentFragment fragment;

    public PayButtonClickListener(OrderDetailForeignIntelligentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The detail must already be loaded when the button is tapped, because its fields are read
        // below without a null check.
        ForeignOrderDetailModel detail = OrderDetailForeignIntelligentFragment.getOrderDetail(fragment);
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", detail.getOrderNo());
        bundle.putString("orderType", OrderStatusHandler.ORDER_TYPE_ZHINENG);
        bundle.putDouble("price", detail.getPrice());
        bundle.putString("body", detail.getBrandName());
        // The fragment's host activity starts the pay screen, so the result comes back under
        // request code 2.
        OrderPayActivity.startFragmentActivityForResult(fragment.getActivityNonNull(), bundle, 2);
    }
}

package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.myorder.MyOrderConfirmView;

/**
 * The refresh button of MyOrderConfirmView's no-network view: asks for the first page again.
 */
public class OrderConfirmNetworkRetryListener implements View.OnClickListener {
    private final MyOrderConfirmView view;

    public OrderConfirmNetworkRetryListener(MyOrderConfirmView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestData();
    }
}

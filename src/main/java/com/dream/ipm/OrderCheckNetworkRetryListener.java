package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.myorder.MyOrderCheckView;

/**
 * The refresh button of MyOrderCheckView's no-network view: asks for the first page again.
 */
public class OrderCheckNetworkRetryListener implements View.OnClickListener {
    private final MyOrderCheckView view;

    public OrderCheckNetworkRetryListener(MyOrderCheckView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestData();
    }
}

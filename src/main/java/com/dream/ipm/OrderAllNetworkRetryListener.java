package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.myorder.MyOrderAllView;

/**
 * The refresh button of MyOrderAllView's no-network view: asks for the first page again.
 */
public class OrderAllNetworkRetryListener implements View.OnClickListener {
    private final MyOrderAllView view;

    public OrderAllNetworkRetryListener(MyOrderAllView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestData();
    }
}

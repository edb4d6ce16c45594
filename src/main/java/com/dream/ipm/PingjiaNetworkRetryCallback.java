package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.myorder.MyOrderPingjiaView;

/**
 * The refresh button of MyOrderPingjiaView's no-network view: asks for the first page again.
 */
public class PingjiaNetworkRetryCallback implements View.OnClickListener {
    private final MyOrderPingjiaView view;

    public PingjiaNetworkRetryCallback(MyOrderPingjiaView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestData();
    }
}

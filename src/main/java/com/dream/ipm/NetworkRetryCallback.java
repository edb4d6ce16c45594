package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.myorder.MyOrderPayView;

/**
 * The refresh button of MyOrderPayView's no-network view: asks for the first page again.
 */
public class NetworkRetryCallback implements View.OnClickListener {
    private final MyOrderPayView view;

    public NetworkRetryCallback(MyOrderPayView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestData();
    }
}

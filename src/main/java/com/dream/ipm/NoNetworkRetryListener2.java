package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.knowledge.MyAnserView;

/**
 * The refresh button of MyAnserView's no-network view: asks for the first page again.
 */
public class NoNetworkRetryListener2 implements View.OnClickListener {
    private final MyAnserView view;

    public NoNetworkRetryListener2(MyAnserView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.requestData();
    }
}

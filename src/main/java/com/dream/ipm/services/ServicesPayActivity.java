/*
 * Activity that only inflates the services pay layout; its initView and initData hooks do nothing,
 * so the screen has no behaviour of its own.
 */
package com.dream.ipm.services;

import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

public class ServicesPayActivity extends CustomBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_pay);

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}

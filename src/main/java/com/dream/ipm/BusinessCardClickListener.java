package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * The share button that OrderWebFragment puts on the action bar for the business card page and for an order page
 * (corderType=1): shares the page.
 */
public class BusinessCardClickListener implements View.OnClickListener {
    private final OrderWebFragment fragment;

    public BusinessCardClickListener(OrderWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.shareWebPage();
    }
}

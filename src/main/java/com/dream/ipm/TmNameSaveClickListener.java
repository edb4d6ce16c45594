package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.myorder.OrderTmNameEditFragment;

/**
 * The save button of the smart order's trademark name: saves the changed name.
 */
public class TmNameSaveClickListener implements View.OnClickListener {
    private final OrderTmNameEditFragment fragment;

    public TmNameSaveClickListener(OrderTmNameEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        OrderTmNameEditFragment.submit(fragment);
    }
}

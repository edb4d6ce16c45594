package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.OrderFileFragment;

/**
 * The option button on OrderFileFragment's action bar: choose another image for the file.
 */
public class OptionMenuClickListener implements View.OnClickListener {
    private final OrderFileFragment fragment;

    public OptionMenuClickListener(OrderFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        OrderFileFragment.openSelectImageDialog(fragment);
    }
}

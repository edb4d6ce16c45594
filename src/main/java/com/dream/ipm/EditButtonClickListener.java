package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.imagefileupload.ZNOrderTrademarkPicFragment;

/**
 * The edit button of the smart order's trademark picture: generate, take or pick another one.
 */
public class EditButtonClickListener implements View.OnClickListener {
    private final ZNOrderTrademarkPicFragment fragment;

    public EditButtonClickListener(ZNOrderTrademarkPicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ZNOrderTrademarkPicFragment.openPickMenu(fragment);
    }
}

package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.imagefileupload.ZNOrderTrademarkPicFragment;

/**
 * The "修改" action of the smart order's trademark picture page: saves the new picture.
 */
public class EditRightClickListener implements View.OnClickListener {
    private final ZNOrderTrademarkPicFragment fragment;

    public EditRightClickListener(ZNOrderTrademarkPicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ZNOrderTrademarkPicFragment.submit(fragment);
    }
}

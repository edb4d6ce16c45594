package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.OrderImageUploadFragment;

/**
 * The menu icon of an order's file page offers to replace the file: camera or gallery.
 */
public class MenuClickListener implements View.OnClickListener {
    private final OrderImageUploadFragment fragment;

    public MenuClickListener(OrderImageUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        OrderImageUploadFragment.openPickDialog(fragment);
    }
}

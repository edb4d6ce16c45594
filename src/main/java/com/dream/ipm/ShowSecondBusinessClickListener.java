package com.dream.ipm;

import android.view.View;

import com.dream.ipm.publishorder.PublishOrderFragment;

/**
 * The business attribute row of the demand order: lists the chosen business's attributes to pick
 * from.
 */
public class ShowSecondBusinessClickListener implements View.OnClickListener {
    private final PublishOrderFragment fragment;

    public ShowSecondBusinessClickListener(PublishOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PublishOrderFragment.accessShowSecondBusinessDialog(fragment, PublishOrderFragment.getSecondBusinessList(fragment));
    }
}

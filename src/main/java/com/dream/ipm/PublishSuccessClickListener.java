package com.dream.ipm;

import android.view.View;

import com.dream.ipm.publishorder.PublishOrderActivity;

/**
 * "继续发布" of the dialog after a demand order is published: closes the dialog to publish another.
 */
public class PublishSuccessClickListener implements View.OnClickListener {
    private final PublishOrderActivity activity;

    public PublishSuccessClickListener(PublishOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PublishOrderActivity.getSuccessDialog(activity).dismiss();
    }
}

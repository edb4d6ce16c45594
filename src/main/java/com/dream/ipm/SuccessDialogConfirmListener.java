package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.publishorder.PublishOrderActivity;
import com.dream.ipm.usercenter.myorder.MyOrderActivity;

/**
 * "查看订单" of the dialog after a demand order is published: opens the user's orders and closes the
 * publishing screen.
 */
public class SuccessDialogConfirmListener implements View.OnClickListener {
    private final PublishOrderActivity activity;

    public SuccessDialogConfirmListener(PublishOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PublishOrderActivity.getSuccessDialog(activity).dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("MyOrderFragment_TAB_TYPE", 0);
        MyOrderActivity.startFragmentActivity(activity, bundle);
        activity.finish();
    }
}

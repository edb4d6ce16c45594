/*
 * Reacts to the reply of a no-payload action request from OrderFileFragment, sending both outcomes
 * through the fragment's static toast helper.
 */
package com.dream.ipm;

import android.app.Activity;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.OrderFileFragment;

/**
 * After the order's files are saved, OrderFileFragment's page closes; a refusal shows the
 * server's reason.
 */
public class MaterialUpdateCallback extends MMActionAdapter.DataHandler {
    private final OrderFileFragment fragment;

    public MaterialUpdateCallback(OrderFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        OrderFileFragment.showToastMessage(fragment, "提交成功");
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, so then only the message shows; otherwise RESULT_OK
        // tells the launching screen that the files changed.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        OrderFileFragment.showToastMessage(fragment, errmsg);
    }
}

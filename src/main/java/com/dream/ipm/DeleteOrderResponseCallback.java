/*
 * Handles the reply to deleting a foreign order from its detail page. A refused result and a
 * transport error both show the message and leave the page open. Success shows a toast, sets
 * RESULT_OK and finishes the hosting activity so that its caller can react.
 */
package com.dream.ipm;

import android.app.Activity;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.myorder.OrderDetailForeignIntelligentFragment;

/**
 * After the foreign order is deleted its detail closes with RESULT_OK; a refused delete shows the
 * server's reason.
 */
public class DeleteOrderResponseCallback extends MMObjectAdapter.DataHandler {
    private final OrderDetailForeignIntelligentFragment fragment;

    public DeleteOrderResponseCallback(OrderDetailForeignIntelligentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast only works if the reply parses as BaseResultModel; any other type throws
        // ClassCastException.
        BaseResultModel result = (BaseResultModel) data;
        if (!result.isSuccess()) {
            fragment.showToast(result.getErrorMessage());
            return;
        }
        fragment.showToast("删除成功！");
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, so neither the result nor the finish happens.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}

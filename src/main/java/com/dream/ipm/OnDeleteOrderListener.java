/*
 * Handles the reply of an order delete from ChildOrderListAdapter. A refusal shows the server
 * message, success closes the hosting screen with RESULT_OK, and a transport error shows its
 * message.
 */
package com.dream.ipm;

import android.app.Activity;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.adapter.ChildOrderListAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.utils.ToastUtil;

/**
 * After an order of ChildOrderListAdapter is deleted, its detail screen closes with RESULT_OK; a
 * refused delete shows the server's reason.
 */
public class OnDeleteOrderListener extends MMObjectAdapter.DataHandler {
    private final ChildOrderListAdapter adapter;

    public OnDeleteOrderListener(ChildOrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResultModel result = (BaseResultModel) data;
        if (!result.isSuccess()) {
            ToastUtil.showToast(ChildOrderListAdapter.getContext(adapter), result.getErrorMessage());
            return;
        }
        // The cast assumes the adapter's context is an Activity; any other context throws
        // ClassCastException here.
        Activity activity = (Activity) ChildOrderListAdapter.getContext(adapter);
        // Set before finish() so that the screen that started this one receives RESULT_OK in
        // onActivityResult.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(ChildOrderListAdapter.getContext(adapter), msg);
    }
}

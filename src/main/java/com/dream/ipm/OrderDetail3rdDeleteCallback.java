package com.dream.ipm;

import android.app.Activity;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.myorder.OrderDetail3rdFragment;

/**
 * After OrderDetail3rdFragment's order is deleted, the detail closes with RESULT_OK so that the
 * list behind it reloads; a refused delete shows the server's reason.
 */
public class OrderDetail3rdDeleteCallback extends MMObjectAdapter.DataHandler {
    private final OrderDetail3rdFragment fragment;
    private final String orderNo;

    public OrderDetail3rdDeleteCallback(OrderDetail3rdFragment fragment, String orderNo) {
        this.fragment = fragment;
        this.orderNo = orderNo;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResultModel result = (BaseResultModel) data;
        if (!result.isSuccess()) {
            fragment.showToast(result.getErrorMessage());
            return;
        }
        fragment.showToast("订单" + orderNo + "已删除");
        Activity activity = fragment.getActivity();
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

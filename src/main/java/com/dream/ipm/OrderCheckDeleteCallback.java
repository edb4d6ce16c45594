package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.myorder.MyOrderCheckView;
import com.hjq.toast.ToastUtils;

/**
 * After an order of MyOrderCheckView is deleted, the list is loaded again from its first page; a refused
 * delete shows the server's reason.
 */
public class OrderCheckDeleteCallback extends MMObjectAdapter.DataHandler {
    private final MyOrderCheckView view;

    public OrderCheckDeleteCallback(MyOrderCheckView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object obj) {
        BaseResultModel result = (BaseResultModel) obj;
        if (result.isSuccess()) {
            ToastUtils.show("订单已删除");
            view.requestData();
        } else {
            ToastUtils.show(result.getErrorMessage());
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtils.show(msg);
    }
}

package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.hjq.toast.ToastUtils;

/**
 * After an order of one of my order lists (all, to pay, to check, to confirm) is deleted, the list is loaded again
 * from its first page; a refused delete shows the server's reason.
 */
public class DeleteOrderCallback extends MMObjectAdapter.DataHandler {
    private final IBaseLoadUI view;

    public DeleteOrderCallback(IBaseLoadUI view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResultModel result = (BaseResultModel) data;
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

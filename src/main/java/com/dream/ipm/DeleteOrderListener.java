package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderAllView;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.hjq.toast.ToastUtils;

/**
 * After a service order of ServiceOrderAllView is deleted, the list is loaded again from its first
 * page; a refused delete shows the server's reason.
 */
public class DeleteOrderListener extends MMObjectAdapter.DataHandler {
    private final ServiceOrderAllView view;

    public DeleteOrderListener(ServiceOrderAllView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResultModel result = (BaseResultModel) data;
        if (result.isSuccess()) {
            ToastUtils.show("订单已删除");
            ServiceOrderAllView.reload(view);
        } else {
            ToastUtils.show(result.getErrorMessage());
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtils.show(msg);
    }
}

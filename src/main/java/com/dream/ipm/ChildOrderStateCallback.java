package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.adapter.OrderConfirmAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.utils.ToastUtil;

/**
 * After a child order of OrderConfirmAdapter is confirmed, the child orders still to confirm
 * (states 3 and 4) are loaded again; a refusal shows the server's reason.
 */
public class ChildOrderStateCallback extends MMObjectAdapter.DataHandler {
    private final OrderConfirmAdapter adapter;

    public ChildOrderStateCallback(OrderConfirmAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResultModel result = (BaseResultModel) data;
        if (result.isSuccess()) {
            ToastUtil.showToast(OrderConfirmAdapter.accessContext(adapter), "确认成功");
            OrderConfirmAdapter.accessQueryOrdersByState(adapter, "3,4");
        } else {
            ToastUtil.showToast(OrderConfirmAdapter.accessContext(adapter), result.getErrorMessage());
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(OrderConfirmAdapter.accessContext(adapter), msg);
    }
}

package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.agent.serviceset.ServiceSettingFragment;
import com.dream.ipm.usercenter.model.BaseResultModel;

/**
 * Once a service's price is deleted, the service settings list is loaded again; a refusal shows the
 * server's reason.
 */
public class DeletePriceResultCallback extends MMObjectAdapter.DataHandler {
    private final ServiceSettingFragment fragment;

    public DeletePriceResultCallback(ServiceSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResultModel result = (BaseResultModel) data;
        if (!result.isSuccess()) {
            fragment.showToast(result.getErrorMessage());
            return;
        }
        fragment.showToast("删除成功");
        fragment.requestServicePriceList();
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}

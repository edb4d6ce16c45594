package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.agent.serviceset.ServiceSelectFragment;
import com.dream.ipm.usercenter.model.BaseResultModel;

/**
 * Once the chosen service's price is saved, the service choice closes back to the settings list;
 * a refusal shows the server's reason.
 */
public class SavePriceCallback extends MMObjectAdapter.DataHandler {
    private final ServiceSelectFragment fragment;

    public SavePriceCallback(ServiceSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResultModel result = (BaseResultModel) data;
        if (!result.isSuccess()) {
            fragment.showToast(result.getErrorMessage());
            return;
        }
        fragment.showToast("保存成功");
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}

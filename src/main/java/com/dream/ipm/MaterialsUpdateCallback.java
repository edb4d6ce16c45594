/*
 * Handles the reply to WeituoFileModifyFragment's save request, which carries a result model, so
 * the request can get through while the result itself reports failure.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.myorder.WeituoFileModifyFragment;

/**
 * After the order's materials are saved the editor closes; a refusal shows the server's reason.
 */
public class MaterialsUpdateCallback extends MMObjectAdapter.DataHandler {
    private final WeituoFileModifyFragment fragment;

    public MaterialsUpdateCallback(WeituoFileModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResultModel result = (BaseResultModel) data;
        // A delivered reply whose model is not successful is treated like an error: its message is
        // shown and the editor stays open.
        if (!result.isSuccess()) {
            fragment.showToast(result.getErrorMessage());
            return;
        }
        fragment.showToast("提交成功");
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}

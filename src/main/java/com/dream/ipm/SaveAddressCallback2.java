/*
 * Handles the save response of the settings address editor. The response body can still report
 * failure, and this is checked before the success toast and the pop of the back stack.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.setting.AddressEditFragment;

/**
 * After the address is saved the editor closes, back to the address list; a refusal shows the
 * server's reason.
 */
public class SaveAddressCallback2 extends MMObjectAdapter.DataHandler {
    private final AddressEditFragment fragment;

    public SaveAddressCallback2(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResultModel result = (BaseResultModel) data;
        // A delivered response can still carry isSuccess false. The server's message is then shown
        // and the editor stays open.
        if (!result.isSuccess()) {
            fragment.showToast(result.getErrorMessage());
            return;
        }
        fragment.showToast("保存成功");
        // The back stack can only be popped while the fragment has an activity.
        if (fragment.getActivity() != null) {
            fragment.getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}

package com.dream.ipm;

import android.widget.RadioButton;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.adapter.AddressListAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.utils.ToastUtil;

/**
 * When the server has made the address the default, its button becomes the only one checked;
 * otherwise the earlier default stays checked and the reason is shown.
 */
public class SetDefaultAddressCallback extends MMObjectAdapter.DataHandler {
    private final AddressListAdapter adapter;
    private final RadioButton button;

    public SetDefaultAddressCallback(AddressListAdapter adapter, RadioButton button) {
        this.adapter = adapter;
        this.button = button;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResultModel result = (BaseResultModel) data;
        if (result.isSuccess()) {
            AddressListAdapter.checkButton(adapter, button);
        } else {
            restore(result.getErrorMessage());
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        restore(msg);
    }

    private void restore(String msg) {
        RadioButton checked = AddressListAdapter.getCheckedButton(adapter);
        button.setChecked(checked == button);
        ToastUtil.showToast(AddressListAdapter.getContext(adapter), msg);
    }
}

/*
 * Handles the server's reply to deleting a saved address, for one of two callers: the address list
 * adapter or the address editor. Each constructor sets exactly one of the two fields and leaves
 * the other null. Both methods choose their path by testing whether adapter is null. A refused
 * result is turned into the same path as a transport error by calling onError.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.adapter.AddressListAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.setting.AddressEditFragment;
import com.dream.ipm.usercenter.setting.CommonAddressFragment;
import com.dream.ipm.utils.ToastUtil;

/**
 * After an address is deleted: from the list, the list loads again; from the editor, the editor
 * closes. A refusal shows the server's reason.
 */
public class DeleteAddressCallback extends MMObjectAdapter.DataHandler {
    private final AddressListAdapter adapter;
    private final AddressEditFragment fragment;

    public DeleteAddressCallback(AddressListAdapter adapter) {
        this.adapter = adapter;
        this.fragment = null;
    }

    public DeleteAddressCallback(AddressEditFragment fragment) {
        this.adapter = null;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast only works for requests whose reply parses as BaseResultModel; any other type
        // throws ClassCastException.
        BaseResultModel result = (BaseResultModel) data;
        if (!result.isSuccess()) {
            // Sends a refusal through onError so both toast paths live in one place; onError does
            // not read the flag or the code.
            onError(false, -1, result.getErrorMessage());
            return;
        }
        if (adapter != null) {
            ToastUtil.showToast(AddressListAdapter.getContext(adapter), "删除成功");
            ((CommonAddressFragment) AddressListAdapter.getFragment(adapter)).requestAddressList();
        } else if (fragment.getActivity() != null) {
            fragment.showToast("删除成功");
            fragment.getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        if (adapter != null) {
            ToastUtil.showToast(AddressListAdapter.getContext(adapter), msg);
        } else {
            fragment.showToast(msg);
        }
    }
}

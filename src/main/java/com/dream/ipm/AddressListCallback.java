/*
 * Result handler for the address list request; the model's success flag decides between filling
 * the fragment's adapter and showing the error, and a network failure also ends in a toast.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.AddressListModel;
import com.dream.ipm.usercenter.setting.CommonAddressFragment;

import java.util.ArrayList;

/**
 * Shows the user's addresses in CommonAddressFragment's list; a refusal or a failure is shown as
 * a toast.
 */
public class AddressListCallback extends MMObjectAdapter.DataHandler {
    private final CommonAddressFragment fragment;

    public AddressListCallback(CommonAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        AddressListModel model = (AddressListModel) data;
        // A reply the model marks as failed shows its error message and leaves the list unchanged.
        if (!model.isSuccess()) {
            fragment.showToast(model.getErrorMessage());
            return;
        }
        // With no adapter yet there is nothing to fill, so the data is dropped.
        if (CommonAddressFragment.getAdapter(fragment) == null) {
            return;
        }
        // A null list is replaced by an empty one, so the adapter is never handed null.
        CommonAddressFragment.getAdapter(fragment).setData(model.getList() != null ? model.getList() : new ArrayList<>());
        CommonAddressFragment.getAdapter(fragment).notifyDataSetChanged();
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}

/*
 * Handles the save response of the invoicing address editor. On success, the saved address's id is
 * returned with InvoicingActivity's edit result code and the activity finishes. On error, the
 * message is shown.
 */
package com.dream.ipm;

import android.app.Activity;
import android.content.Intent;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.invoicing.AddressEditFragment;
import com.dream.ipm.usercenter.invoicing.InvoicingActivity;
import com.dream.ipm.usercenter.model.InvoiceAddress;

/**
 * The saved mailing address goes back to the invoice editor, which chooses it.
 */
public class SaveAddressCallback extends MMObjectAdapter.DataHandler {
    private final AddressEditFragment fragment;

    public SaveAddressCallback(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        InvoiceAddress address = (InvoiceAddress) result;
        AddressEditFragment.showToastFirst(fragment, "保存成功");
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, so after the toast the result is dropped.
        if (activity != null) {
            Intent data = new Intent();
            // The caller receives only the address id, not the whole address.
            data.putExtra("addressId", address.getSendAddressId());
            activity.setResult(InvoicingActivity.INVOICE_ADDRESS_EDIT_RESULT_CODE, data);
            activity.finish();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        AddressEditFragment.showToastSecond(fragment, msg);
    }
}

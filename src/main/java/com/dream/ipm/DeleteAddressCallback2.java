/*
 * Handles the reply to deleting a mailing address from the invoicing address editor. On success
 * the hosting activity finishes with INVOICE_ADDRESS_DELETE_RESULT_CODE and the deleted id under
 * the "addressId" extra, so the screen that opened the editor can drop that address. On error only
 * the message is shown.
 */
package com.dream.ipm;

import android.app.Activity;
import android.content.Intent;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.invoicing.AddressEditFragment;
import com.dream.ipm.usercenter.invoicing.InvoicingActivity;

/**
 * After the mailing address is deleted the editor closes, telling the invoice editor which one
 * went.
 */
public class DeleteAddressCallback2 extends MMActionAdapter.DataHandler {
    private final AddressEditFragment fragment;

    public DeleteAddressCallback2(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        AddressEditFragment.showToastThird(fragment, "删除成功");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intent data = new Intent();
            // The id is read from the editor's state when the reply arrives, which is the address
            // it was editing.
            data.putExtra("addressId", AddressEditFragment.getSendAddressId(fragment));
            // The result must be set before finish so that the caller receives it.
            activity.setResult(InvoicingActivity.INVOICE_ADDRESS_DELETE_RESULT_CODE, data);
            activity.finish();
        }
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        AddressEditFragment.showToastFourth(fragment, errmsg);
    }
}

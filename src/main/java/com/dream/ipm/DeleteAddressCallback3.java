/*
 * Handles the reply to deleting one mailing address from the invoice editor's list. The index
 * passed at construction is the row to drop from the fragment's list. If the removed address was
 * the chosen one, both the fragment's address id and the adapter's check id are reset to 0 before
 * the list is redrawn.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.invoicing.InvoiceEditFragment;
import com.dream.ipm.usercenter.model.InvoiceAddress;

/**
 * After a mailing address is deleted from the invoice editor it leaves the list, and is no longer
 * the chosen one.
 */
public class DeleteAddressCallback3 extends MMActionAdapter.DataHandler {
    private final InvoiceEditFragment fragment;
    private final int index;

    public DeleteAddressCallback3(InvoiceEditFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onSuccess() {
        // index is the row position at request time, so the list must not change before the reply
        // comes; an index past the end throws IndexOutOfBoundsException.
        InvoiceAddress removed = InvoiceEditFragment.getAddressList(fragment).remove(index);
        if (fragment.getAddressId() == removed.getSendAddressId()) {
            fragment.setAddressId(0);
            InvoiceEditFragment.getAddressAdapter(fragment).setCheckId(0);
        }
        // Runs whether or not the chosen address changed, so the removed row always leaves the
        // screen.
        InvoiceEditFragment.getAddressAdapter(fragment).notifyDataSetChanged();
        fragment.showToast("删除成功");
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        fragment.showToast(errmsg);
    }
}

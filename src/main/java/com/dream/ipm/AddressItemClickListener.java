/*
 * Item click handler for the invoice editor's address list; it maps the clicked row to an address,
 * stores that address's id as the fragment's choice and marks it checked in the adapter.
 */
package com.dream.ipm;

import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.usercenter.invoicing.InvoiceEditFragment;
import com.dream.ipm.usercenter.model.InvoiceAddress;

/**
 * A mailing address of the invoice editor's list (after its header) becomes the one the invoice
 * is sent to.
 */
public class AddressItemClickListener implements AdapterView.OnItemClickListener {
    private final InvoiceEditFragment fragment;

    public AddressItemClickListener(InvoiceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is a header, so position 1 maps to address index 0.
        int index = position - 1;
        // Clicks on the header (index -1) or on any row past the list's end are ignored.
        if (index < 0 || index >= InvoiceEditFragment.getAddressList(fragment).size()) {
            return;
        }
        InvoiceAddress address = InvoiceEditFragment.getAddressList(fragment).get(index);
        // The fragment's chosen id and the adapter's checked id get the same value, then the
        // adapter redraws to move the check mark.
        fragment.setAddressId(address.getSendAddressId());
        InvoiceEditFragment.getAddressAdapter(fragment).setCheckId(address.getSendAddressId());
        InvoiceEditFragment.getAddressAdapter(fragment).notifyDataSetChanged();
    }
}

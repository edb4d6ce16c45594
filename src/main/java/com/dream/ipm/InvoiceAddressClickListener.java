/*
 * Opens AddressEditActivity for the tapped mailing address. The address is passed as a
 * Serializable under "address", a result is expected under InvoicingActivity's address edit
 * request code, and the adapter supplies the context to start from.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.usercenter.adapter.InvoiceAddressAdapter;
import com.dream.ipm.usercenter.invoicing.AddressEditActivity;
import com.dream.ipm.usercenter.invoicing.InvoicingActivity;
import com.dream.ipm.usercenter.model.InvoiceAddress;

/**
 * The edit icon of a mailing address row: opens the address in its editor.
 */
public class InvoiceAddressClickListener implements View.OnClickListener {
    /**
     * The adapter is kept only to reach its context when the row is tapped.
     */
    private final InvoiceAddressAdapter adapter;
    private final InvoiceAddress address;

    public InvoiceAddressClickListener(InvoiceAddressAdapter adapter, InvoiceAddress address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        // The result comes back with INVOICE_ADDRESS_EDIT_REQUEST_CODE to whatever the adapter's
        // context is.
        AddressEditActivity.startFragmentActivityForResult(InvoiceAddressAdapter.getContext(adapter), bundle,
                InvoicingActivity.INVOICE_ADDRESS_EDIT_REQUEST_CODE);
    }
}

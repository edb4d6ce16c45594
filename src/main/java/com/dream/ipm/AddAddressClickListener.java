/*
 * Click handler for the invoice editor's add row; it starts the address editor from the fragment's
 * activity and keeps no state beyond the fragment.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.invoicing.AddressEditActivity;
import com.dream.ipm.usercenter.invoicing.InvoiceEditFragment;
import com.dream.ipm.usercenter.invoicing.InvoicingActivity;

/**
 * The invoice editor's add row: opens an empty mailing address editor.
 */
public class AddAddressClickListener implements View.OnClickListener {
    private final InvoiceEditFragment fragment;

    public AddAddressClickListener(InvoiceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Null as the address opens the editor blank; the request code tags the result that comes
        // back to the fragment's activity.
        AddressEditActivity.startFragmentActivityForResult(fragment.getActivityNonNull(), null,
                InvoicingActivity.INVOICE_ADDRESS_EDIT_REQUEST_CODE);
    }
}

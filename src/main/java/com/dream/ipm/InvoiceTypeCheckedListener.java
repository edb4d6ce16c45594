/*
 * Maps the invoice editor's radio choice to an invoice type number stored in InvoiceEditFragment.
 */
package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.usercenter.invoicing.InvoiceEditFragment;

/**
 * The invoice editor's choice between an ordinary and a special invoice.
 */
public class InvoiceTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final InvoiceEditFragment fragment;

    public InvoiceTypeCheckedListener(InvoiceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the special invoice button gives 1. Any other checked id, including -1 when the
        // group is cleared, gives 0.
        InvoiceEditFragment.setInvoiceType(fragment, checkedId == fragment.rbInvoiceDetailSpecialInvoice.getId() ? 1 : 0);
    }
}

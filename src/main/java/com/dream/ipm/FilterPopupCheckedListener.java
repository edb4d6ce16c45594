package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.usercenter.invoicing.InvoicingActivity;
import com.dream.ipm.usercenter.invoicing.InvoicingFragment;

/**
 * InvoicingFragment's filter of applied invoices: all of them, or those waiting for review, refused,
 * waiting to be issued or issued. The list is loaded again with the chosen status.
 */
public class FilterPopupCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final InvoicingFragment fragment;

    public FilterPopupCheckedListener(InvoicingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int status = InvoicingActivity.INVOICE_HAD_APPLY;
        if (checkedId == R.id.rb_invoice_filter_two) {
            status = InvoicingActivity.INVOICE_WAIT_REVIEW;
        } else if (checkedId == R.id.rb_invoice_filter_three) {
            status = InvoicingActivity.INVOICE_REVIEW_FAIL;
        } else if (checkedId == R.id.rb_invoice_filter_four) {
            status = InvoicingActivity.INVOICE_REVIEW_PASS;
        } else if (checkedId == R.id.rb_invoice_filter_five) {
            status = InvoicingActivity.INVOICE_SEND;
        }
        InvoicingFragment.setInvoiceFlowStatus(fragment, status);
        InvoicingFragment.closeFilterPopup(fragment);
        fragment.reloadInvoiceList();
    }
}

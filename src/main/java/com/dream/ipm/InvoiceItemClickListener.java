/*
 * Routes a tap on an invoicing row by the fragment's flow status. While orders are not yet applied
 * for, the row's checked state toggles. Otherwise the invoice at that position goes under
 * "invoiceModel" to InvoicingActivity's invoice content page.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.tmwarn.model.InvoiceModel;
import com.dream.ipm.usercenter.invoicing.InvoicingActivity;
import com.dream.ipm.usercenter.invoicing.InvoicingFragment;

/**
 * A row of InvoicingFragment's list: an order without an invoice is chosen or unchosen for the
 * application, an applied invoice opens its content.
 */
public class InvoiceItemClickListener implements AdapterView.OnItemClickListener {
    private final InvoicingFragment fragment;

    public InvoiceItemClickListener(InvoicingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position at or beyond the list size has no invoice, so the tap is dropped. For
        // example, with 5 invoices, position 5 returns here.
        if (position >= InvoicingFragment.getInvoiceList(fragment).size()) {
            return;
        }
        if (InvoicingFragment.getInvoiceFlowStatus(fragment) == InvoicingActivity.INVOICE_NOT_APPLY) {
            fragment.toggleItemChecked(position);
        } else {
            // The position is used directly as the index into the fragment's invoice list.
            InvoiceModel invoice = InvoicingFragment.getInvoiceList(fragment).get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("invoiceModel", invoice);
            ((InvoicingActivity) fragment.getActivity()).switchToFragment(InvoicingActivity.FRAGMENT_TYPE_INVOICE_CONTENT, bundle);
        }
    }
}

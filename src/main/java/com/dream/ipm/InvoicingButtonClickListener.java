package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.invoicing.InvoicingFragment;

/**
 * InvoicingFragment's apply button: applies for an invoice for the chosen orders.
 */
public class InvoicingButtonClickListener implements View.OnClickListener {
    private final InvoicingFragment fragment;

    public InvoicingButtonClickListener(InvoicingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.applyForInvoice();
    }
}

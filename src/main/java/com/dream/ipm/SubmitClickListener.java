package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.invoicing.InvoiceEditFragment;

/**
 * The submit button of the invoice editor: checks the form and applies for (or updates) the
 * invoice.
 */
public class SubmitClickListener implements View.OnClickListener {
    private final InvoiceEditFragment fragment;

    public SubmitClickListener(InvoiceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        InvoiceEditFragment.submit(fragment);
    }
}

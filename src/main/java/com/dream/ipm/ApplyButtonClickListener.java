package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.invoicing.InvoicingFragment;

/**
 * A tap on InvoicingFragment's applied tab opens the filter of applied invoices.
 */
public class ApplyButtonClickListener implements View.OnClickListener {
    private final InvoicingFragment fragment;

    public ApplyButtonClickListener(InvoicingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showFilterPopup();
    }
}

package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.invoicing.InvoicingFragment;

/**
 * A tap outside the choices of InvoicingFragment's filter closes it.
 */
public class FilterPopupCloseListener implements View.OnClickListener {
    private final InvoicingFragment fragment;

    public FilterPopupCloseListener(InvoicingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        InvoicingFragment.closeFilterPopup(fragment);
    }
}

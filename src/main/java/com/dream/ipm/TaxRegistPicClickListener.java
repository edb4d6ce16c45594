package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.invoicing.InvoiceEditFragment;

/**
 * The tax registration picture of a special invoice: take or pick one.
 */
public class TaxRegistPicClickListener implements View.OnClickListener {
    private final InvoiceEditFragment fragment;

    public TaxRegistPicClickListener(InvoiceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        InvoiceEditFragment.openPhotoMenu(fragment);
    }
}

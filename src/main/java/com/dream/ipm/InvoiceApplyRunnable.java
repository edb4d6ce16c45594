package com.dream.ipm;

import android.app.Activity;

import com.dream.ipm.usercenter.invoicing.InvoicingFragment;

/**
 * Started when InvoicingFragment switches to the applied invoices: once the tabs have been laid
 * out, it opens the filter under them.
 */
public class InvoiceApplyRunnable implements Runnable {
    private final InvoicingFragment fragment;

    public InvoiceApplyRunnable(InvoicingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.getView() != null) {
                    fragment.rgInvoicing.post(new Runnable() {
                        @Override
                        public void run() {
                            // A tap on the tab has opened the filter already (ApplyButtonClickListener).
                            if (fragment.getView() != null && !InvoicingFragment.isFilterShowing(fragment)) {
                                fragment.showFilterPopup();
                            }
                        }
                    });
                }
            }
        });
    }
}

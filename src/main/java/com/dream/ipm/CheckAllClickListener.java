/*
 * Applies InvoicingFragment's check-all box to every listed order. It reads the box's new state,
 * then toggles only the rows whose chosen state differs, so afterwards all rows are chosen or none
 * are.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.model.InvoiceModel;
import com.dream.ipm.usercenter.invoicing.InvoicingFragment;

import java.util.List;

/**
 * InvoicingFragment's check-all box: chooses every listed order, or none.
 */
public class CheckAllClickListener implements View.OnClickListener {
    private final InvoicingFragment fragment;

    public CheckAllClickListener(InvoicingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean all = fragment.cbInvoiceEditCheckAll.isChecked();
        List<InvoiceModel> invoices = InvoicingFragment.getInvoiceList(fragment);
        for (int i = 0; i < invoices.size(); i++) {
            // This is read again on each pass, so toggles made earlier in the loop are seen.
            List<String> chosen = InvoicingFragment.getSelectedOrderNos(fragment);
            boolean isChosen = chosen != null && chosen.contains(invoices.get(i).getOrderNo());
            // Toggling only the rows that differ keeps rows that already match from flipping back.
            if (isChosen != all) {
                fragment.toggleItemChecked(i);
            }
        }
        // With no orders listed, the box is left unchecked even when the user checked it.
        fragment.cbInvoiceEditCheckAll.setChecked(all && !invoices.isEmpty());
    }
}

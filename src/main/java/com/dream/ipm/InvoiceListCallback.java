/*
 * Handles a successful first request for the invoice list. The page's invoices join the fragment's
 * list, a new InvoicingAdapter is built over that list and the selected order numbers, and the
 * page count goes back to the fragment. Errors only show the message as a toast.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.model.InvoiceListResult;
import com.dream.ipm.tmwarn.model.InvoiceModel;
import com.dream.ipm.usercenter.adapter.InvoicingAdapter;
import com.dream.ipm.usercenter.invoicing.InvoicingFragment;

import java.util.List;

/**
 * Shows the first page of InvoicingFragment's invoice list, or the empty text when there is none.
 */
public class InvoiceListCallback extends MMObjectAdapter.DataHandler {
    private final InvoicingFragment fragment;

    public InvoiceListCallback(InvoicingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // A reply that arrives after the fragment's view is gone is ignored.
        if (fragment.getView() == null) {
            return;
        }
        InvoiceListResult result = (InvoiceListResult) data;
        List<InvoiceModel> invoices = InvoicingFragment.getInvoiceList(fragment);
        if (result.getList() != null) {
            // Invoices are appended, so anything the list already holds stays in front of them.
            invoices.addAll(result.getList());
        }
        InvoicingAdapter adapter = new InvoicingAdapter(fragment.getActivityNonNull());
        adapter.setInvoiceList(invoices);
        adapter.setChooseList(InvoicingFragment.getSelectedOrderNos(fragment));
        InvoicingFragment.setInvoicingAdapter(fragment, adapter);
        fragment.lvInvoicing.setAdapter(adapter);
        int pageSize = InvoicingFragment.getPageSize(fragment);
        // Rounding-up division turns the total count into a page count. A total of 21 with page
        // size 10 gives (21 + 9) / 10 = 3, and a total of 0 gives 0.
        InvoicingFragment.pageLoaded(fragment, (result.getTotal() + pageSize - 1) / pageSize);
        // The empty text is judged on the whole list after the append, not on this page alone.
        fragment.tvInvoicingEmpty.setVisibility(invoices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}

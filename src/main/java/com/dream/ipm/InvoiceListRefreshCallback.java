/*
 * Handles the reply to a next-page invoice request. The page's items join the fragment's list, the
 * page count is worked out again from the reply's total, and the current adapter is told to
 * redraw. onFinish ends the fragment's loading state while its view exists.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.model.InvoiceListResult;
import com.dream.ipm.usercenter.invoicing.InvoicingFragment;

/**
 * Adds the next page of InvoicingFragment's invoice list to the ones shown.
 */
public class InvoiceListRefreshCallback extends MMObjectAdapter.DataHandler {
    private final InvoicingFragment fragment;

    public InvoiceListRefreshCallback(InvoicingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        if (fragment.getView() == null) {
            return;
        }
        InvoiceListResult result = (InvoiceListResult) data;
        if (result.getList() != null) {
            // The new items go after the rows already in the fragment's list.
            InvoicingFragment.getInvoiceList(fragment).addAll(result.getList());
        }
        int pageSize = InvoicingFragment.getPageSize(fragment);
        // The page count is recomputed on every page, so a changed total takes effect. For
        // example, a total of 35 with page size 10 gives 4 pages.
        InvoicingFragment.pageLoaded(fragment, (result.getTotal() + pageSize - 1) / pageSize);
        // The null check covers the case where no adapter has been set yet.
        if (InvoicingFragment.getInvoicingAdapter(fragment) != null) {
            InvoicingFragment.getInvoicingAdapter(fragment).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }

    @Override
    public void onFinish() {
        // loadFinished is skipped once the view is gone.
        if (fragment.getView() != null) {
            InvoicingFragment.loadFinished(fragment);
        }
    }
}

package com.dream.ipm;

import androidx.fragment.app.Fragment;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.invoicing.InvoiceEditFragment;
import com.dream.ipm.usercenter.invoicing.InvoicingFragment;

/**
 * After the invoice is applied for (or updated) the editor closes, back to the invoice list, which loads again; a
 * refusal shows the server's reason.
 */
public class ApplyInvoiceCallback extends MMActionAdapter.DataHandler {
    private final InvoiceEditFragment fragment;

    public ApplyInvoiceCallback(InvoiceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.showToast("提交成功");
        if (fragment.getActivity() != null) {
            fragment.getActivity().getSupportFragmentManager().popBackStack();
            Fragment listFragment = fragment.getActivity().getSupportFragmentManager().findFragmentById(R.id.main_content);
            if (listFragment instanceof InvoicingFragment) {
                ((InvoicingFragment) listFragment).reloadInvoiceList();
            }
        }
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        fragment.showToast(errmsg);
    }
}

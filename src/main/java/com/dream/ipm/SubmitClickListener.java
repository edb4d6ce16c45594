/*
 * Handles a submit button for one of two fragments, chosen by the constructor, which sets one
 * field and leaves the other null. For the invoice editor, the work goes to
 * InvoiceEditFragment.submit. For the agency monitor, it requires a login and then a chosen agency
 * before saving.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmwarn.AddAgencyWarnFragment;
import com.dream.ipm.usercenter.invoicing.InvoiceEditFragment;

/**
 * A submit button: AddAgencyWarnFragment's saves a monitor of the chosen agency; the invoice
 * editor's checks the form and applies for (or updates) the invoice.
 */
public class SubmitClickListener implements View.OnClickListener {
    private final AddAgencyWarnFragment fragment;
    private final InvoiceEditFragment invoiceEditFragment;

    public SubmitClickListener(AddAgencyWarnFragment fragment) {
        this.fragment = fragment;
        this.invoiceEditFragment = null;
    }

    public SubmitClickListener(InvoiceEditFragment fragment) {
        this.fragment = null;
        this.invoiceEditFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The invoice branch is tested first because the other branches dereference fragment,
        // which is null for an invoice listener.
        if (invoiceEditFragment != null) {
            InvoiceEditFragment.submit(invoiceEditFragment);
        } else if (!LoginInfo.inst().isLogined()) {
            fragment.showToast("请先登录!");
            // When the user is not logged in, the login screen opens and nothing is saved.
            LoginActivity.startFragmentActivity(fragment.getActivity(), null);
        } else if (AddAgencyWarnFragment.getOrg(fragment) == null) {
            fragment.showToast("请选择代理机构");
        } else {
            AddAgencyWarnFragment.callSaveMonitor(fragment);
        }
    }
}

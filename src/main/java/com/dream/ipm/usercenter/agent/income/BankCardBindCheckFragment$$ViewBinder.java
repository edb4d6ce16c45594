/*
 * Binds the five view fields of BankCardBindCheckFragment. Each required view is looked up by its
 * integer id and cast to the field's type, and unbind sets the same five fields back to null. The
 * quoted field name, spelled as the field is, is what ButterKnife reports if a view is missing.
 */
package com.dream.ipm.usercenter.agent.income;

import android.view.View;

import butterknife.ButterKnife;

public class BankCardBindCheckFragment$$ViewBinder<T extends BankCardBindCheckFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131232485, "field 'textPhoneNunber'");
        target.textPhoneNunber = finder.castView(view, 2131232485, "field 'textPhoneNunber'");
        view = finder.findRequiredView(source, 2131231182, "field 'etInputCheckcode'");
        target.etInputCheckcode = finder.castView(view, 2131231182, "field 'etInputCheckcode'");
        view = finder.findRequiredView(source, 2131231177, "field 'etContentDelete'");
        target.etContentDelete = finder.castView(view, 2131231177, "field 'etContentDelete'");
        view = finder.findRequiredView(source, 2131230946, "field 'btnSendCheckCode'");
        target.btnSendCheckCode = finder.castView(view, 2131230946, "field 'btnSendCheckCode'");
        view = finder.findRequiredView(source, 2131230935, "field 'btnOk'");
        target.btnOk = finder.castView(view, 2131230935, "field 'btnOk'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same five fields that bind assigns.
        target.textPhoneNunber = null;
        target.etInputCheckcode = null;
        target.etContentDelete = null;
        target.btnSendCheckCode = null;
        target.btnOk = null;
    }
}

/*
 * Binds BankBindFragment's view fields. bind looks up each required view in the source by its
 * integer id and casts it to the field's type, and unbind sets the same eight fields back to null.
 * The quoted field name passed with each lookup is the text ButterKnife puts in the error it
 * raises when a required view is missing from the layout.
 */
package com.dream.ipm.usercenter.agent.income;

import android.view.View;

import butterknife.ButterKnife;

public class BankBindFragment$$ViewBinder<T extends BankBindFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131230811, "field 'textRealName'");
        target.textRealName = finder.castView(view, 2131230811, "field 'textRealName'");
        view = finder.findRequiredView(source, 2131230809, "field 'textIdNumber'");
        target.textIdNumber = finder.castView(view, 2131230809, "field 'textIdNumber'");
        view = finder.findRequiredView(source, 2131231610, "field 'layout_bank_choose'");
        // This field is declared as a plain View, so it is assigned without a cast.
        target.layout_bank_choose = view;
        view = finder.findRequiredView(source, 2131230807, "field 'etBankName'");
        target.etBankName = finder.castView(view, 2131230807, "field 'etBankName'");
        view = finder.findRequiredView(source, 2131230808, "field 'etBankCardNumber'");
        target.etBankCardNumber = finder.castView(view, 2131230808, "field 'etBankCardNumber'");
        view = finder.findRequiredView(source, 2131231873, "field 'etOpenAccountBank'");
        target.etOpenAccountBank = finder.castView(view, 2131231873, "field 'etOpenAccountBank'");
        view = finder.findRequiredView(source, 2131230810, "field 'textPhoneNumber'");
        target.textPhoneNumber = finder.castView(view, 2131230810, "field 'textPhoneNumber'");
        view = finder.findRequiredView(source, 2131230806, "field 'btnNextStep'");
        target.btnNextStep = finder.castView(view, 2131230806, "field 'btnNextStep'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind assigns; the fragment triggers this through
        // ButterKnife.unbind in onDestroyView, so the fragment holds no views once its layout is
        // gone.
        target.textRealName = null;
        target.textIdNumber = null;
        target.layout_bank_choose = null;
        target.etBankName = null;
        target.etBankCardNumber = null;
        target.etOpenAccountBank = null;
        target.textPhoneNumber = null;
        target.btnNextStep = null;
    }
}

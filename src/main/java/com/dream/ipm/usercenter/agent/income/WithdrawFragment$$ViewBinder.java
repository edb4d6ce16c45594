/*
 * Binds four views of a WithdrawFragment by resource id and casts each one to its field's type:
 * the bank name, card number, amount field and next button. findRequiredView fails when the layout
 * lacks one of these ids. unbind sets every bound field back to null, so the fragment keeps no
 * views after they are destroyed.
 */
package com.dream.ipm.usercenter.agent.income;

import android.view.View;

import butterknife.ButterKnife;

public class WithdrawFragment$$ViewBinder<T extends com.dream.ipm.usercenter.agent.income.WithdrawFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232655, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, 2131232655, "field 'tvBankName'");
    view = finder.findRequiredView(source, 2131232662, "field 'tvCardNumber'");
    target.tvCardNumber = finder.castView(view, 2131232662, "field 'tvCardNumber'");
    view = finder.findRequiredView(source, 2131231247, "field 'etWithdrawAmount'");
    target.etWithdrawAmount = finder.castView(view, 2131231247, "field 'etWithdrawAmount'");
    view = finder.findRequiredView(source, 2131230934, "field 'btnNextStep'");
    target.btnNextStep = finder.castView(view, 2131230934, "field 'btnNextStep'");
  }

  @Override public void unbind(T target) {
    target.tvBankName = null;
    target.tvCardNumber = null;
    target.etWithdrawAmount = null;
    target.btnNextStep = null;
  }
}

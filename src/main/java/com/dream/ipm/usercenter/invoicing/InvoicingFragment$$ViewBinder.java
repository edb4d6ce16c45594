/*
 * Binds the invoice list fragment's view fields. bind looks up each required view by its resource
 * id in the source and casts it into the matching field, and unbind sets every one of those fields
 * back to null. The fragment calls these through ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView, so the fields are non-null only between those two calls.
 */
package com.dream.ipm.usercenter.invoicing;

import android.view.View;

import butterknife.ButterKnife;

public class InvoicingFragment$$ViewBinder<T extends com.dream.ipm.usercenter.invoicing.InvoicingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, rather than leaving the field null.
    view = finder.findRequiredView(source, 2131232026, "field 'rbInvoicingNotApply'");
    target.rbInvoicingNotApply = finder.castView(view, 2131232026, "field 'rbInvoicingNotApply'");
    view = finder.findRequiredView(source, 2131232025, "field 'rbInvoicingApply'");
    target.rbInvoicingApply = finder.castView(view, 2131232025, "field 'rbInvoicingApply'");
    view = finder.findRequiredView(source, 2131232102, "field 'rgInvoicing'");
    target.rgInvoicing = finder.castView(view, 2131232102, "field 'rgInvoicing'");
    view = finder.findRequiredView(source, 2131231725, "field 'lvInvoicing'");
    target.lvInvoicing = finder.castView(view, 2131231725, "field 'lvInvoicing'");
    view = finder.findRequiredView(source, 2131230879, "field 'btInvoicing'");
    target.btInvoicing = finder.castView(view, 2131230879, "field 'btInvoicing'");
    view = finder.findRequiredView(source, 2131231924, "field 'pdInvoicing'");
    target.pdInvoicing = finder.castView(view, 2131231924, "field 'pdInvoicing'");
    view = finder.findRequiredView(source, 2131230994, "field 'cbInvoiceEditCheckAll'");
    target.cbInvoiceEditCheckAll = finder.castView(view, 2131230994, "field 'cbInvoiceEditCheckAll'");
    view = finder.findRequiredView(source, 2131232793, "field 'tvInvoiceEditCheckNum'");
    target.tvInvoiceEditCheckNum = finder.castView(view, 2131232793, "field 'tvInvoiceEditCheckNum'");
    view = finder.findRequiredView(source, 2131232792, "field 'tvInvoiceEditCheckMoney'");
    target.tvInvoiceEditCheckMoney = finder.castView(view, 2131232792, "field 'tvInvoiceEditCheckMoney'");
    view = finder.findRequiredView(source, 2131233290, "field 'viewInvoiceApply'");
    target.viewInvoiceApply = finder.castView(view, 2131233290, "field 'viewInvoiceApply'");
    view = finder.findRequiredView(source, 2131232794, "field 'tvInvoicingEmpty'");
    target.tvInvoicingEmpty = finder.castView(view, 2131232794, "field 'tvInvoicingEmpty'");
  }

  @Override public void unbind(T target) {
    // Clearing the references lets the destroyed view hierarchy be released while the fragment
    // instance itself lives on.
    target.rbInvoicingNotApply = null;
    target.rbInvoicingApply = null;
    target.rgInvoicing = null;
    target.lvInvoicing = null;
    target.btInvoicing = null;
    target.pdInvoicing = null;
    target.cbInvoiceEditCheckAll = null;
    target.tvInvoiceEditCheckNum = null;
    target.tvInvoiceEditCheckMoney = null;
    target.viewInvoiceApply = null;
    target.tvInvoicingEmpty = null;
  }
}

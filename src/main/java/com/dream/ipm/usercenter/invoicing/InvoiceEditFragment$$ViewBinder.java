/*
 * Connects the fragment's five annotated view fields to views in its inflated layout, and clears
 * them again. bind must run on the fragment's view before any of these fields is read. unbind sets
 * each field back to null so the fragment keeps no reference to a destroyed view.
 */
package com.dream.ipm.usercenter.invoicing;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dream.ipm.R;

public class InvoiceEditFragment$$ViewBinder<T extends InvoiceEditFragment> implements ViewBinder<T> {
  /**
   * Each id is looked up as required, so a layout without it fails here with the quoted field name
   * in the message. The found view is then cast to the field's declared type, and one local
   * variable is reused for all five lookups.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_invoice_detail_normal_invoice, "field 'rbInvoiceDetailNormalInvoice'");
    target.rbInvoiceDetailNormalInvoice = finder.castView(view, R.id.rb_invoice_detail_normal_invoice, "field 'rbInvoiceDetailNormalInvoice'");
    view = finder.findRequiredView(source, R.id.rb_invoice_detail_special_invoice, "field 'rbInvoiceDetailSpecialInvoice'");
    target.rbInvoiceDetailSpecialInvoice = finder.castView(view, R.id.rb_invoice_detail_special_invoice, "field 'rbInvoiceDetailSpecialInvoice'");
    view = finder.findRequiredView(source, R.id.rg_invoice_detail_type, "field 'rgInvoiceDetailType'");
    target.rgInvoiceDetailType = finder.castView(view, R.id.rg_invoice_detail_type, "field 'rgInvoiceDetailType'");
    view = finder.findRequiredView(source, R.id.lv_invoice_address, "field 'lvInvoiceAddress'");
    target.lvInvoiceAddress = finder.castView(view, R.id.lv_invoice_address, "field 'lvInvoiceAddress'");
    view = finder.findRequiredView(source, R.id.bt_invoice_edit_submit, "field 'btInvoiceEditSubmit'");
    target.btInvoiceEditSubmit = finder.castView(view, R.id.bt_invoice_edit_submit, "field 'btInvoiceEditSubmit'");
  }

  /**
   * Clears exactly the five fields that bind sets and no others.
   */
  @Override
  public void unbind(T target) {
    target.rbInvoiceDetailNormalInvoice = null;
    target.rbInvoiceDetailSpecialInvoice = null;
    target.rgInvoiceDetailType = null;
    target.lvInvoiceAddress = null;
    target.btInvoiceEditSubmit = null;
  }
}

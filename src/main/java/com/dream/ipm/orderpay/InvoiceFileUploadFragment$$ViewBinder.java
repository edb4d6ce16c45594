/*
 * Wires the three view fields of InvoiceFileUploadFragment to views in the inflated layout for
 * ButterKnife, and clears those fields again on unbind.
 */
package com.dream.ipm.orderpay;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class InvoiceFileUploadFragment$$ViewBinder<T extends com.dream.ipm.orderpay.InvoiceFileUploadFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if the id is absent from the source view, and the field description
    // names the field in that error; castView then converts the view to the field's type.
    target.ivOrderPayInvoiceImage = finder.castView((View) finder.findRequiredView(source, R.id.imgContent, "field 'ivOrderPayInvoiceImage'"), R.id.imgContent, "field 'ivOrderPayInvoiceImage'");
    target.pbOrderPayInvoiceImage = finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'pbOrderPayInvoiceImage'"), R.id.progressBar, "field 'pbOrderPayInvoiceImage'");
    target.ivOrderPayInvoiceImageUpload = finder.castView((View) finder.findRequiredView(source, R.id.btnUploadImage, "field 'ivOrderPayInvoiceImageUpload'"), R.id.btnUploadImage, "field 'ivOrderPayInvoiceImageUpload'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields leaves the fragment holding no views after unbind, which the fragment
    // triggers from onDestroyView.
    target.ivOrderPayInvoiceImage = null;
    target.pbOrderPayInvoiceImage = null;
    target.ivOrderPayInvoiceImageUpload = null;
  }
}

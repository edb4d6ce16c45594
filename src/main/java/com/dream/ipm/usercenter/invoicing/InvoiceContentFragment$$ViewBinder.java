/*
 * Connects InvoiceContentFragment's sixteen view fields, mostly TextViews plus three LinearLayout
 * containers. bind finds each required view by id in source and casts it to the field's declared
 * type. unbind clears every field to null. The fragment binds in onCreateView and unbinds in
 * onDestroyView, so any use of the fields, as in its initView, needs bind to have run first.
 */
package com.dream.ipm.usercenter.invoicing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class InvoiceContentFragment$$ViewBinder<T extends InvoiceContentFragment> implements ViewBinder<T> {
  /**
   * Each lookup raises an exception naming the quoted field if the view is missing or has another
   * type, so the layout must contain all sixteen.
   */
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232788, "field 'tvInvoiceContentType'");
    target.tvInvoiceContentType = finder.castView(view, 2131232788, "field 'tvInvoiceContentType'");
    view = finder.findRequiredView(source, 2131232778, "field 'tvInvoiceContentHead'");
    target.tvInvoiceContentHead = finder.castView(view, 2131232778, "field 'tvInvoiceContentHead'");
    view = finder.findRequiredView(source, 2131232784, "field 'tvInvoiceContentName'");
    target.tvInvoiceContentName = finder.castView(view, 2131232784, "field 'tvInvoiceContentName'");
    view = finder.findRequiredView(source, 2131232787, "field 'tvInvoiceContentTaxIdentity'");
    target.tvInvoiceContentTaxIdentity = finder.castView(view, 2131232787, "field 'tvInvoiceContentTaxIdentity'");
    // Container of the tax identity row; the fragment shows or hides it as a whole, while the text
    // inside is bound separately just above.
    view = finder.findRequiredView(source, 2131233292, "field 'viewInvoiceContentTaxIdentity'");
    target.viewInvoiceContentTaxIdentity = finder.castView(view, 2131233292, "field 'viewInvoiceContentTaxIdentity'");
    view = finder.findRequiredView(source, 2131232785, "field 'tvInvoiceContentPromptlyAddress'");
    target.tvInvoiceContentPromptlyAddress = finder.castView(view, 2131232785, "field 'tvInvoiceContentPromptlyAddress'");
    view = finder.findRequiredView(source, 2131232786, "field 'tvInvoiceContentPromptlyPhone'");
    target.tvInvoiceContentPromptlyPhone = finder.castView(view, 2131232786, "field 'tvInvoiceContentPromptlyPhone'");
    view = finder.findRequiredView(source, 2131232776, "field 'tvInvoiceContentAccountBank'");
    target.tvInvoiceContentAccountBank = finder.castView(view, 2131232776, "field 'tvInvoiceContentAccountBank'");
    view = finder.findRequiredView(source, 2131232777, "field 'tvInvoiceContentBankNum'");
    target.tvInvoiceContentBankNum = finder.castView(view, 2131232777, "field 'tvInvoiceContentBankNum'");
    // Container of the special-invoice rows bound just before it; the fragment toggles it as a
    // unit by invoice type.
    view = finder.findRequiredView(source, 2131233291, "field 'viewInvoiceContentSpecial'");
    target.viewInvoiceContentSpecial = finder.castView(view, 2131233291, "field 'viewInvoiceContentSpecial'");
    view = finder.findRequiredView(source, 2131232781, "field 'tvInvoiceContentMailName'");
    target.tvInvoiceContentMailName = finder.castView(view, 2131232781, "field 'tvInvoiceContentMailName'");
    view = finder.findRequiredView(source, 2131232783, "field 'tvInvoiceContentMailPhone'");
    target.tvInvoiceContentMailPhone = finder.castView(view, 2131232783, "field 'tvInvoiceContentMailPhone'");
    view = finder.findRequiredView(source, 2131232779, "field 'tvInvoiceContentMailAddress'");
    target.tvInvoiceContentMailAddress = finder.castView(view, 2131232779, "field 'tvInvoiceContentMailAddress'");
    view = finder.findRequiredView(source, 2131232780, "field 'tvInvoiceContentMailCompany'");
    target.tvInvoiceContentMailCompany = finder.castView(view, 2131232780, "field 'tvInvoiceContentMailCompany'");
    view = finder.findRequiredView(source, 2131232782, "field 'tvInvoiceContentMailOrderNo'");
    target.tvInvoiceContentMailOrderNo = finder.castView(view, 2131232782, "field 'tvInvoiceContentMailOrderNo'");
    // Container whose visibility the fragment sets from whether an express company is present.
    view = finder.findRequiredView(source, 2131233313, "field 'viewMailInfo'");
    target.viewMailInfo = finder.castView(view, 2131233313, "field 'viewMailInfo'");
  }

  /**
   * Drops every view reference so the fragment keeps none after its view is destroyed; a new bind
   * must come before any later use.
   */
  @Override public void unbind(T target) {
    target.tvInvoiceContentType = null;
    target.tvInvoiceContentHead = null;
    target.tvInvoiceContentName = null;
    target.tvInvoiceContentTaxIdentity = null;
    target.viewInvoiceContentTaxIdentity = null;
    target.tvInvoiceContentPromptlyAddress = null;
    target.tvInvoiceContentPromptlyPhone = null;
    target.tvInvoiceContentAccountBank = null;
    target.tvInvoiceContentBankNum = null;
    target.viewInvoiceContentSpecial = null;
    target.tvInvoiceContentMailName = null;
    target.tvInvoiceContentMailPhone = null;
    target.tvInvoiceContentMailAddress = null;
    target.tvInvoiceContentMailCompany = null;
    target.tvInvoiceContentMailOrderNo = null;
    target.viewMailInfo = null;
  }
}

/*
 * Connects the six annotated view fields of BusinessChooseFragment to views inside a given source.
 * The fragment's onCreateView triggers bind through ButterKnife.bind, and onDestroyView triggers
 * unbind through ButterKnife.unbind. Each numeric argument is a resource id matching the field's
 * @Bind annotation. The quoted text names the field in the error message shown when its view
 * cannot be found.
 */
package com.dream.ipm.publishorder;

import android.view.View;

import butterknife.ButterKnife;

public class BusinessChooseFragment$$ViewBinder<T extends com.dream.ipm.publishorder.BusinessChooseFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null when a view is absent, so a layout missing
   * any of these ids fails at bind time. castView then converts each view to the declared field
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232048, "field 'rbPublishOrderShangbiao'");
    target.rbPublishOrderShangbiao = finder.castView(view, 2131232048, "field 'rbPublishOrderShangbiao'");
    view = finder.findRequiredView(source, 2131232049, "field 'rbPublishOrderZhuanli'");
    target.rbPublishOrderZhuanli = finder.castView(view, 2131232049, "field 'rbPublishOrderZhuanli'");
    view = finder.findRequiredView(source, 2131232046, "field 'rbPublishOrderBanquan'");
    target.rbPublishOrderBanquan = finder.castView(view, 2131232046, "field 'rbPublishOrderBanquan'");
    view = finder.findRequiredView(source, 2131232047, "field 'rbPublishOrderChuangye'");
    target.rbPublishOrderChuangye = finder.castView(view, 2131232047, "field 'rbPublishOrderChuangye'");
    view = finder.findRequiredView(source, 2131232109, "field 'rgPublishOrderBusiness'");
    target.rgPublishOrderBusiness = finder.castView(view, 2131232109, "field 'rgPublishOrderBusiness'");
    view = finder.findRequiredView(source, 2131231730, "field 'lvPublishOrderBusiness'");
    target.lvPublishOrderBusiness = finder.castView(view, 2131231730, "field 'lvPublishOrderBusiness'");
  }

  /**
   * Clears every bound field so the fragment stops holding views after its view hierarchy is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.rbPublishOrderShangbiao = null;
    target.rbPublishOrderZhuanli = null;
    target.rbPublishOrderBanquan = null;
    target.rbPublishOrderChuangye = null;
    target.rgPublishOrderBusiness = null;
    target.lvPublishOrderBusiness = null;
  }
}

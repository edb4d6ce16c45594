/*
 * Connects and releases the six view fields of BusinessChooseFragment2. bind looks up each view by
 * its numeric id in source and casts it to the field's type. The quoted text names the field in
 * the error raised when a view is missing. unbind sets the same fields back to null so the
 * fragment holds no views after its view is destroyed.
 */
package com.dream.ipm.knowledge;

import android.view.View;

import butterknife.ButterKnife;

public class BusinessChooseFragment2$$ViewBinder<T extends com.dream.ipm.knowledge.BusinessChooseFragment2> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null when an id is absent, so every field is
   * non-null once bind returns.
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
   * Must clear exactly the fields that bind sets; ButterKnife.unbind in the fragment's
   * onDestroyView reaches it.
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

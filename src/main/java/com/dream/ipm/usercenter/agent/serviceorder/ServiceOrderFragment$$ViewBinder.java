/*
 * Binds the fragment's view fields when its view is created and clears them again on unbind, so
 * the fragment keeps no views after its view is torn down. bind finds each view by resource id
 * with findRequiredView, which requires the view to be present in the source. It casts the views
 * whose fields are narrower than View, and unbind sets every field that bind assigned back to
 * null.
 */
package com.dream.ipm.usercenter.agent.serviceorder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ServiceOrderFragment$$ViewBinder<T extends ServiceOrderFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The plain View fields take the lookup result directly; only the typed fields (the radio
    // buttons, the radio group and the pager) go through castView, which takes the same id and
    // description again.
    view = finder.findRequiredView(source, 2131232353, "field 'tab_container'");
    target.tab_container = view;
    view = finder.findRequiredView(source, 2131232356, "field 'tab_line'");
    target.tab_line = view;
    view = finder.findRequiredView(source, 2131232343, "field 'tabAll'");
    target.tabAll = finder.castView(view, 2131232343, "field 'tabAll'");
    view = finder.findRequiredView(source, 2131232346, "field 'tabChugao'");
    target.tabChugao = finder.castView(view, 2131232346, "field 'tabChugao'");
    view = finder.findRequiredView(source, 2131232355, "field 'tabHuizhi'");
    target.tabHuizhi = finder.castView(view, 2131232355, "field 'tabHuizhi'");
    view = finder.findRequiredView(source, 2131232352, "field 'tabConfirm'");
    target.tabConfirm = finder.castView(view, 2131232352, "field 'tabConfirm'");
    view = finder.findRequiredView(source, 2131232354, "field 'tabFinish'");
    target.tabFinish = finder.castView(view, 2131232354, "field 'tabFinish'");
    view = finder.findRequiredView(source, 2131232366, "field 'tabRoot'");
    target.tabRoot = finder.castView(view, 2131232366, "field 'tabRoot'");
    view = finder.findRequiredView(source, 2131233141, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131233141, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131233259, "field 'viewFooter'");
    target.viewFooter = view;
  }

  /**
   * The fragment reaches this through ButterKnife.unbind in onDestroyView; afterwards all ten
   * fields are null, which is why onPageSelected checks tab_container first.
   */
  @Override public void unbind(T target) {
    target.tab_container = null;
    target.tab_line = null;
    target.tabAll = null;
    target.tabChugao = null;
    target.tabHuizhi = null;
    target.tabConfirm = null;
    target.tabFinish = null;
    target.tabRoot = null;
    target.viewPager = null;
    target.viewFooter = null;
  }
}

/*
 * Binds the fragment's tab, radio-group and pager fields to views found in the inflated layout,
 * and clears them again. bind looks up each view by its integer id through the finder, which
 * reports the quoted field name if a required view is missing, and casts it to the field's
 * declared type. unbind sets every bound field back to null, so the fragment keeps no views once
 * its view is gone.
 */
package com.dream.ipm.usercenter.myorder;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

public class MyOrderFragment$$ViewBinder<T extends com.dream.ipm.usercenter.myorder.MyOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tab_container is declared as a plain View, so it is assigned without castView.
    view = finder.findRequiredView(source, 2131232353, "field 'tab_container'");
    target.tab_container = view;
    view = finder.findRequiredView(source, 2131232343, "field 'tabAll'");
    target.tabAll = finder.castView(view, 2131232343, "field 'tabAll'");
    view = finder.findRequiredView(source, 2131232363, "field 'tabPay'");
    target.tabPay = finder.castView(view, 2131232363, "field 'tabPay'");
    view = finder.findRequiredView(source, 2131232345, "field 'tabCheck'");
    target.tabCheck = finder.castView(view, 2131232345, "field 'tabCheck'");
    view = finder.findRequiredView(source, 2131232352, "field 'tabConfirm'");
    target.tabConfirm = finder.castView(view, 2131232352, "field 'tabConfirm'");
    view = finder.findRequiredView(source, 2131232364, "field 'tabPingjia'");
    target.tabPingjia = finder.castView(view, 2131232364, "field 'tabPingjia'");
    view = finder.findRequiredView(source, 2131232366, "field 'tabRoot'");
    target.tabRoot = finder.castView(view, 2131232366, "field 'tabRoot'");
    view = finder.findRequiredView(source, 2131233141, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131233141, "field 'viewPager'");
  }

  /**
   * Must mirror bind field for field; any field left out here would keep a view alive after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tab_container = null;
    target.tabAll = null;
    target.tabPay = null;
    target.tabCheck = null;
    target.tabConfirm = null;
    target.tabPingjia = null;
    target.tabRoot = null;
    target.viewPager = null;
  }
}

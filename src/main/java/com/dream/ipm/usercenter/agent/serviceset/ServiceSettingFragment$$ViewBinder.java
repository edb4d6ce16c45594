/*
 * Wires three views of the setting layout into ServiceSettingFragment: the price-set row
 * layout_business_price_set, the business type heading text_business_type_name and the swipe list
 * mSwipeMenuListView, which is stored as mSwipListView. Each lookup is required, and unbind sets
 * all three fields back to null.
 */
package com.dream.ipm.usercenter.agent.serviceset;

import android.view.View;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class ServiceSettingFragment$$ViewBinder<T extends ServiceSettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_business_price_set, "field 'layoutBusinessPriceSet'");
    target.layoutBusinessPriceSet = finder.castView(view, R.id.layout_business_price_set, "field 'layoutBusinessPriceSet'");
    view = finder.findRequiredView(source, R.id.text_business_type_name, "field 'textBusinessTypeName'");
    target.textBusinessTypeName = finder.castView(view, R.id.text_business_type_name, "field 'textBusinessTypeName'");
    view = finder.findRequiredView(source, R.id.mSwipeMenuListView, "field 'mSwipListView'");
    target.mSwipListView = finder.castView(view, R.id.mSwipeMenuListView, "field 'mSwipListView'");
  }

  /**
   * Runs from ButterKnife.unbind in onDestroyView, after which these fields must not be used.
   */
  @Override public void unbind(T target) {
    target.layoutBusinessPriceSet = null;
    target.textBusinessTypeName = null;
    target.mSwipListView = null;
  }
}

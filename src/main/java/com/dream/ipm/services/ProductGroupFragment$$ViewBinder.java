/*
 * Connects ProductGroupFragment's view fields to its inflated layout. bind looks up each of the
 * five views by id in source and casts it into the matching field, and unbind clears the same five
 * fields.
 */
package com.dream.ipm.services;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class ProductGroupFragment$$ViewBinder<T extends ProductGroupFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView treats every view as mandatory, so a layout missing any of these ids fails
   * here instead of leaving a null field; the quoted field name appears in that failure's message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_product_group, "field 'vpProductGroup'");
    target.vpProductGroup = finder.castView(view, R.id.vp_product_group, "field 'vpProductGroup'");
    view = finder.findRequiredView(source, R.id.rb_service_tab_brand, "field 'rbServiceTabBrand'");
    target.rbServiceTabBrand = finder.castView(view, R.id.rb_service_tab_brand, "field 'rbServiceTabBrand'");
    view = finder.findRequiredView(source, R.id.rb_service_tab_patent, "field 'rbServiceTabPatent'");
    target.rbServiceTabPatent = finder.castView(view, R.id.rb_service_tab_patent, "field 'rbServiceTabPatent'");
    view = finder.findRequiredView(source, R.id.rb_service_tab_copyright, "field 'rbServiceTabCopyright'");
    target.rbServiceTabCopyright = finder.castView(view, R.id.rb_service_tab_copyright, "field 'rbServiceTabCopyright'");
    view = finder.findRequiredView(source, R.id.rg_service_tab, "field 'rgServiceTab'");
    target.rgServiceTab = finder.castView(view, R.id.rg_service_tab, "field 'rgServiceTab'");
  }

  /**
   * Clearing the fields stops ProductGroupFragment from holding views of a destroyed layout; this
   * is reached through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.vpProductGroup = null;
    target.rbServiceTabBrand = null;
    target.rbServiceTabPatent = null;
    target.rbServiceTabCopyright = null;
    target.rgServiceTab = null;
  }
}

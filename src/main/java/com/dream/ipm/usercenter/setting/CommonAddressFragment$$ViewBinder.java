/*
 * Binds CommonAddressFragment's list view and add-address button to a root view by resource id,
 * casting each into its field. unbind nulls both fields so no views outlive the fragment's view.
 */
package com.dream.ipm.usercenter.setting;

import android.view.View;

import butterknife.ButterKnife;

public class CommonAddressFragment$$ViewBinder<T extends CommonAddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231675, "field 'listview'");
    target.listview = finder.castView(view, 2131231675, "field 'listview'");
    view = finder.findRequiredView(source, 2131230907, "field 'btn_add_new_address'");
    target.btn_add_new_address = finder.castView(view, 2131230907, "field 'btn_add_new_address'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
    target.btn_add_new_address = null;
  }
}

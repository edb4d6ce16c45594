/*
 * Connects AddressEditFragment's five form fields to views. bind looks each one up by id in
 * source, requires it to exist and casts it to the field's declared type. unbind sets the same
 * fields back to null. The fragment calls ButterKnife.bind in onCreateView and unbind in
 * onDestroyView, so the fields are usable only between those two calls.
 */
package com.dream.ipm.usercenter.invoicing;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AddressEditFragment$$ViewBinder<T extends AddressEditFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    // The quoted field name goes into the exception ButterKnife raises when the view is missing or
    // has another type.
    view = finder.findRequiredView(source, 2131231145, "field 'etAddressEditName'");
    target.etAddressEditName = finder.castView(view, 2131231145, "field 'etAddressEditName'");
    view = finder.findRequiredView(source, 2131231146, "field 'etAddressEditPhone'");
    target.etAddressEditPhone = finder.castView(view, 2131231146, "field 'etAddressEditPhone'");
    view = finder.findRequiredView(source, 2131232568, "field 'tvAddressEditArea'");
    target.tvAddressEditArea = finder.castView(view, 2131232568, "field 'tvAddressEditArea'");
    view = finder.findRequiredView(source, 2131231144, "field 'etAddressEditLocation'");
    target.etAddressEditLocation = finder.castView(view, 2131231144, "field 'etAddressEditLocation'");
    view = finder.findRequiredView(source, 2131230852, "field 'btAddressEditSave'");
    target.btAddressEditSave = finder.castView(view, 2131230852, "field 'btAddressEditSave'");
  }

  @Override public void unbind(T target) {
    target.etAddressEditName = null;
    target.etAddressEditPhone = null;
    target.tvAddressEditArea = null;
    target.etAddressEditLocation = null;
    target.btAddressEditSave = null;
  }
}

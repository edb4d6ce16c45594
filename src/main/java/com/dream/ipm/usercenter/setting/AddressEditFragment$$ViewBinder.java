/*
 * Wires the six view fields of AddressEditFragment to a root view and clears them again. bind
 * looks up each required view by its resource id and casts it into the matching field. unbind
 * nulls the same six fields, so the fragment holds no views once its view is gone.
 */
package com.dream.ipm.usercenter.setting;

import android.view.View;

import butterknife.ButterKnife;

public class AddressEditFragment$$ViewBinder<T extends AddressEditFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: find the view, then cast it to the field's type. The quoted text
   * names the field in the finder's error if either step fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231143, "field 'etAddress'");
    target.etAddress = finder.castView(view, 2131231143, "field 'etAddress'");
    view = finder.findRequiredView(source, 2131231175, "field 'etContactPerson'");
    target.etContactPerson = finder.castView(view, 2131231175, "field 'etContactPerson'");
    view = finder.findRequiredView(source, 2131231176, "field 'etContactPhone'");
    target.etContactPhone = finder.castView(view, 2131231176, "field 'etContactPhone'");
    view = finder.findRequiredView(source, 2131232397, "field 'textAddressDelete'");
    target.textAddressDelete = finder.castView(view, 2131232397, "field 'textAddressDelete'");
    view = finder.findRequiredView(source, 2131231619, "field 'layoutDelete'");
    target.layoutDelete = finder.castView(view, 2131231619, "field 'layoutDelete'");
    view = finder.findRequiredView(source, 2131230853, "field 'btAddressSave'");
    target.btAddressSave = finder.castView(view, 2131230853, "field 'btAddressSave'");
  }

  @Override public void unbind(T target) {
    target.etAddress = null;
    target.etContactPerson = null;
    target.etContactPhone = null;
    target.textAddressDelete = null;
    target.layoutDelete = null;
    target.btAddressSave = null;
  }
}

/*
 * Binds the fragment_coupon_center layout: a LinearLayout root plus a ListView, a ProgressBar, two
 * RadioButtons, a RadioGroup and a TextView, each found by id. inflate builds the tree and passes
 * its root to bind. bind resolves the six child views one after another and builds the binding
 * only when all six exist. The first absent id ends the lookups with a NullPointerException that
 * names it.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentCouponCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvCouponCenter;

  @NonNull
  public final ProgressBar progressChangeCoupon;

  @NonNull
  public final RadioButton rbCouponCanNotUse;

  @NonNull
  public final RadioButton rbCouponCanUse;

  @NonNull
  public final RadioGroup rgCouponCenter;

  @NonNull
  public final TextView tvCouponEmpty;

  /**
   * Takes the views as already resolved and does no lookup or null check of its own, so bind is
   * the path that ensures each field is a non-null view from the layout.
   */
  public FragmentCouponCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvCouponCenter, @NonNull ProgressBar progressChangeCoupon,
      @NonNull RadioButton rbCouponCanNotUse, @NonNull RadioButton rbCouponCanUse,
      @NonNull RadioGroup rgCouponCenter, @NonNull TextView tvCouponEmpty) {
    this.rootView = rootView;
    this.lvCouponCenter = lvCouponCenter;
    this.progressChangeCoupon = progressChangeCoupon;
    this.rbCouponCanNotUse = rbCouponCanNotUse;
    this.rbCouponCanUse = rbCouponCanUse;
    this.rgCouponCenter = rgCouponCenter;
    this.tvCouponEmpty = tvCouponEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a true attachToParent with
    // a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_coupon_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields and stop at the first null. Example: if
    // lv_coupon_center and progress_change_coupon are found but rb_coupon_can_not_use is missing,
    // id still holds rb_coupon_can_not_use when break runs. The message names it, and the last
    // three ids are never checked.
    missingId: {
      id = R.id.lv_coupon_center;
      ListView lvCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (lvCouponCenter == null) {
        break missingId;
      }

      id = R.id.progress_change_coupon;
      ProgressBar progressChangeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (progressChangeCoupon == null) {
        break missingId;
      }

      id = R.id.rb_coupon_can_not_use;
      RadioButton rbCouponCanNotUse = ViewBindings.findChildViewById(rootView, id);
      if (rbCouponCanNotUse == null) {
        break missingId;
      }

      id = R.id.rb_coupon_can_use;
      RadioButton rbCouponCanUse = ViewBindings.findChildViewById(rootView, id);
      if (rbCouponCanUse == null) {
        break missingId;
      }

      id = R.id.rg_coupon_center;
      RadioGroup rgCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (rgCouponCenter == null) {
        break missingId;
      }

      id = R.id.tv_coupon_empty;
      TextView tvCouponEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponEmpty == null) {
        break missingId;
      }

      return new FragmentCouponCenterBinding((LinearLayout) rootView, lvCouponCenter,
          progressChangeCoupon, rbCouponCanNotUse, rbCouponCanUse, rgCouponCenter, tvCouponEmpty);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // local named missingId does not conflict with the label of the same name, since labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

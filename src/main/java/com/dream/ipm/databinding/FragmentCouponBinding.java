/*
 * Binds the fragment_coupon layout: a LinearLayout root holding a Button and a ListView. inflate
 * builds the view tree and passes its root to bind. bind finds each child by id in a fixed order
 * and returns a binding only when every one is present; otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btCouponChooseSubmit;

  @NonNull
  public final ListView lvCouponChoose;

  public FragmentCouponBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCouponChooseSubmit, @NonNull ListView lvCouponChoose) {
    this.rootView = rootView;
    this.btCouponChooseSubmit = btCouponChooseSubmit;
    this.lvCouponChoose = lvCouponChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and its layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up when break runs. For example, if the button is found
    // but lv_coupon_choose is not, the exception names lv_coupon_choose and the constructor is
    // never reached.
    missingId: {
      id = R.id.bt_coupon_choose_submit;
      Button btCouponChooseSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btCouponChooseSubmit == null) {
        break missingId;
      }

      id = R.id.lv_coupon_choose;
      ListView lvCouponChoose = ViewBindings.findChildViewById(rootView, id);
      if (lvCouponChoose == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentCouponBinding((LinearLayout) rootView, btCouponChooseSubmit,
          lvCouponChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

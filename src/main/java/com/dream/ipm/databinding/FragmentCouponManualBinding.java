/*
 * Binds the fragment_coupon_manual layout, whose root is a ScrollView and which exposes no child
 * views. inflate builds the tree and passes its root to bind, which only checks for null and
 * casts, so no child lookup can fail.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dream.ipm.R;

public final class FragmentCouponManualBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public FragmentCouponManualBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponManualBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is rejected here with a
    // NullPointerException whose message is just rootView, and a root that is not a ScrollView
    // fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCouponManualBinding((ScrollView) rootView);
  }
}

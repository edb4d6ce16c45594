/*
 * Wraps the header_city_no_limit layout, whose only bound view is its LinearLayout root. inflate
 * builds the tree and passes the root to bind, which does no child lookups: it only checks for
 * null and casts.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dream.ipm.R;

public final class HeaderCityNoLimitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLinearLayout;

  public HeaderCityNoLimitBinding(@NonNull LinearLayout rootLinearLayout) {
    this.rootLinearLayout = rootLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLinearLayout;
  }

  @NonNull
  public static HeaderCityNoLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCityNoLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_city_no_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCityNoLimitBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime. This explicit check turns a null
    // argument into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderCityNoLimitBinding((LinearLayout) rootView);
  }
}

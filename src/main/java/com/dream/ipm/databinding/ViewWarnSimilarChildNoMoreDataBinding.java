/*
 * Wraps the inflated view_warn_similar_child_no_more_data layout, keeping only its LinearLayout
 * root. The inflate overloads create the view and hand it to bind, which rejects a null root and
 * casts it.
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

public final class ViewWarnSimilarChildNoMoreDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewWarnSimilarChildNoMoreDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarnSimilarChildNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWarnSimilarChildNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The root is attached separately, so inflate
    // returns the root and not the parent.
    View root = inflater.inflate(R.layout.view_warn_similar_child_no_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWarnSimilarChildNoMoreDataBinding bind(@NonNull View rootView) {
    // The parameter is marked @NonNull, but a null can still arrive at runtime, and it is rejected
    // here with the name of the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ViewWarnSimilarChildNoMoreDataBinding((LinearLayout) rootView);
  }
}

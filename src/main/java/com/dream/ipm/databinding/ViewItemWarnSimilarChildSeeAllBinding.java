/*
 * Wraps the inflated view_item_warn_similar_child_see_all layout, whose LinearLayout root is the
 * only view it keeps. Callers either inflate a new view, optionally attaching it to a parent, or
 * bind one that already exists; both paths end in bind.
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

public final class ViewItemWarnSimilarChildSeeAllBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewItemWarnSimilarChildSeeAllBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemWarnSimilarChildSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemWarnSimilarChildSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_warn_similar_child_see_all, parent, false);
    // The inflater is given the parent only so it can build layout params and is told not to
    // attach, so the root is added here. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemWarnSimilarChildSeeAllBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is ever changed to something other
    // than a LinearLayout.
    return new ViewItemWarnSimilarChildSeeAllBinding((LinearLayout) rootView);
  }
}

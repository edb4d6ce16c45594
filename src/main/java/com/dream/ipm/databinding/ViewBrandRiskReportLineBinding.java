/*
 * Wraps the view_brand_risk_report_line layout, whose FrameLayout root has no bound children, so
 * the holder exposes only that root. inflate inflates without attaching, adds the root to parent
 * on request, and returns the result of bind.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dream.ipm.R;

public final class ViewBrandRiskReportLineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewBrandRiskReportLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandRiskReportLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrandRiskReportLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_brand_risk_report_line, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrandRiskReportLineBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message rootView before the FrameLayout cast, which throws
    // ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBrandRiskReportLineBinding((FrameLayout) rootView);
  }
}

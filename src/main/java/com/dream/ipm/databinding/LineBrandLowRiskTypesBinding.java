/*
 * Gives typed access to the three text views of the line_brand_low_risk_types layout, all under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up the left,
 * middle and right ids in that order and builds the binding only when all three exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class LineBrandLowRiskTypesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLineBrandLowRiskTypesLeft;

  @NonNull
  public final TextView tvLineBrandLowRiskTypesMiddle;

  @NonNull
  public final TextView tvLineBrandLowRiskTypesRight;

  public LineBrandLowRiskTypesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLineBrandLowRiskTypesLeft,
      @NonNull TextView tvLineBrandLowRiskTypesMiddle,
      @NonNull TextView tvLineBrandLowRiskTypesRight) {
    this.rootView = rootView;
    this.tvLineBrandLowRiskTypesLeft = tvLineBrandLowRiskTypesLeft;
    this.tvLineBrandLowRiskTypesMiddle = tvLineBrandLowRiskTypesMiddle;
    this.tvLineBrandLowRiskTypesRight = tvLineBrandLowRiskTypesRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
   * and the caller must attach getRoot() itself.
   */
  @NonNull
  public static LineBrandLowRiskTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineBrandLowRiskTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_brand_low_risk_types, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; the root is
    // added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineBrandLowRiskTypesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_line_brand_low_risk_types_left;
      TextView tvLineBrandLowRiskTypesLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLineBrandLowRiskTypesLeft == null) {
        break missingId;
      }

      // Reached only if the left view exists. If the middle one is missing, the error names
      // tv_line_brand_low_risk_types_middle and the right one is never searched.
      id = R.id.tv_line_brand_low_risk_types_middle;
      TextView tvLineBrandLowRiskTypesMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvLineBrandLowRiskTypesMiddle == null) {
        break missingId;
      }

      id = R.id.tv_line_brand_low_risk_types_right;
      TextView tvLineBrandLowRiskTypesRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLineBrandLowRiskTypesRight == null) {
        break missingId;
      }

      return new LineBrandLowRiskTypesBinding((LinearLayout) rootView,
          tvLineBrandLowRiskTypesLeft, tvLineBrandLowRiskTypesMiddle,
          tvLineBrandLowRiskTypesRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

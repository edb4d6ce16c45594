/*
 * Wraps the item_brand_risk_report_middle_type_num layout, whose LinearLayout root must contain
 * one TextView. Each inflate call builds the view tree and then calls bind. bind resolves the
 * TextView by id and either returns a binding over the root and that view or throws, naming the id
 * that was not found.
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

public final class ItemBrandRiskReportMiddleTypeNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemBrandRiskReportMiddleTypeNum;

  public ItemBrandRiskReportMiddleTypeNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemBrandRiskReportMiddleTypeNum) {
    this.rootView = rootView;
    this.tvItemBrandRiskReportMiddleTypeNum = tvItemBrandRiskReportMiddleTypeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandRiskReportMiddleTypeNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout parameters. The root comes back unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandRiskReportMiddleTypeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a non-null parent is used for layout parameters only.
    // addView then attaches when attachToParent is true, and bind always runs on the root.
    View root = inflater.inflate(R.layout.item_brand_risk_report_middle_type_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandRiskReportMiddleTypeNumBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break skips the return with id still holding the TextView's id,
    // which the error path turns into a resource name.
    missingId: {
      id = R.id.tv_item_brand_risk_report_middle_type_num;
      TextView tvItemBrandRiskReportMiddleTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBrandRiskReportMiddleTypeNum == null) {
        break missingId;
      }

      // The cast relies on the root being a LinearLayout; any other view type throws
      // ClassCastException.
      return new ItemBrandRiskReportMiddleTypeNumBinding((LinearLayout) rootView,
          tvItemBrandRiskReportMiddleTypeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

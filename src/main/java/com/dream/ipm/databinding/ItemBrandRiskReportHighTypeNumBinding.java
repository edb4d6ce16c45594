/*
 * Wraps the item_brand_risk_report_high_type_num layout, whose LinearLayout root holds one
 * required TextView. inflate builds the view tree from the layout and hands it to bind. bind looks
 * up the TextView by id and either returns a binding with both fields set or throws an exception
 * naming the missing id.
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

public final class ItemBrandRiskReportHighTypeNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemBrandRiskReportHighTypeNum;

  public ItemBrandRiskReportHighTypeNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemBrandRiskReportHighTypeNum) {
    this.rootView = rootView;
    this.tvItemBrandRiskReportHighTypeNum = tvItemBrandRiskReportHighTypeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandRiskReportHighTypeNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandRiskReportHighTypeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only shapes the layout parameters. When
    // attachToParent is true, addView attaches the root afterwards, and bind runs in either case.
    View root = inflater.inflate(R.layout.item_brand_risk_report_high_type_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandRiskReportHighTypeNumBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit to the error path; id already holds the
    // TextView's id when the break happens.
    missingId: {
      id = R.id.tv_item_brand_risk_report_high_type_num;
      TextView tvItemBrandRiskReportHighTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBrandRiskReportHighTypeNum == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown
      // before any binding exists.
      return new ItemBrandRiskReportHighTypeNumBinding((LinearLayout) rootView,
          tvItemBrandRiskReportHighTypeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

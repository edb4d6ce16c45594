/*
 * Wraps the item_brand_risk_report_low_type_num layout: a LinearLayout root with one required
 * TextView. Both inflate overloads end in bind, which finds that TextView by id and returns a
 * binding holding it and the root. If the TextView is absent, bind throws a NullPointerException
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

public final class ItemBrandRiskReportLowTypeNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemBrandRiskReportLowTypeNum;

  public ItemBrandRiskReportLowTypeNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemBrandRiskReportLowTypeNum) {
    this.rootView = rootView;
    this.tvItemBrandRiskReportLowTypeNum = tvItemBrandRiskReportLowTypeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandRiskReportLowTypeNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false; the caller attaches
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandRiskReportLowTypeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps control of attachment in this method: the parent,
    // if any, only supplies layout parameters, and addView attaches only when asked.
    View root = inflater.inflate(R.layout.item_brand_risk_report_low_type_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandRiskReportLowTypeNumBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id set to the TextView's id, so the message after the block can name it
    // without a separate variable.
    missingId: {
      id = R.id.tv_item_brand_risk_report_low_type_num;
      TextView tvItemBrandRiskReportLowTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBrandRiskReportLowTypeNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a view of another type causes a
      // ClassCastException.
      return new ItemBrandRiskReportLowTypeNumBinding((LinearLayout) rootView,
          tvItemBrandRiskReportLowTypeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

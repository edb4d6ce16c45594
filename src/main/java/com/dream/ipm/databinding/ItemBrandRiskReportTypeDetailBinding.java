/*
 * Holds typed references to the item_brand_risk_report_type_detail layout: a LinearLayout root and
 * three required TextViews for names, success and type. inflate builds the view tree from the
 * layout and passes it to bind. bind looks up the three TextViews in that order and builds the
 * binding only when all are found; otherwise it throws, naming the first id that failed.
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

public final class ItemBrandRiskReportTypeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemBrandRiskReportTypeDetailNames;

  @NonNull
  public final TextView tvItemBrandRiskReportTypeDetailSuccess;

  @NonNull
  public final TextView tvItemBrandRiskReportTypeDetailType;

  /**
   * Assigns the views without checking them; bind supplies views it has already found under the
   * expected ids.
   */
  public ItemBrandRiskReportTypeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemBrandRiskReportTypeDetailNames,
      @NonNull TextView tvItemBrandRiskReportTypeDetailSuccess,
      @NonNull TextView tvItemBrandRiskReportTypeDetailType) {
    this.rootView = rootView;
    this.tvItemBrandRiskReportTypeDetailNames = tvItemBrandRiskReportTypeDetailNames;
    this.tvItemBrandRiskReportTypeDetailSuccess = tvItemBrandRiskReportTypeDetailSuccess;
    this.tvItemBrandRiskReportTypeDetailType = tvItemBrandRiskReportTypeDetailType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandRiskReportTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no parent layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandRiskReportTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false to the inflater, so a given parent only contributes layout
    // parameters; addView below does any attaching.
    View root = inflater.inflate(R.layout.item_brand_risk_report_type_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandRiskReportTypeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is names, success, type. Example: if success and type are both absent, the
    // names lookup passes, the success lookup fails, and the error path reports the success id,
    // never reaching the type check.
    missingId: {
      id = R.id.tv_item_brand_risk_report_type_detail_names;
      TextView tvItemBrandRiskReportTypeDetailNames = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBrandRiskReportTypeDetailNames == null) {
        break missingId;
      }

      id = R.id.tv_item_brand_risk_report_type_detail_success;
      TextView tvItemBrandRiskReportTypeDetailSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBrandRiskReportTypeDetailSuccess == null) {
        break missingId;
      }

      id = R.id.tv_item_brand_risk_report_type_detail_type;
      TextView tvItemBrandRiskReportTypeDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBrandRiskReportTypeDetailType == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a different view type throws
      // ClassCastException here, after all three lookups have passed.
      return new ItemBrandRiskReportTypeDetailBinding((LinearLayout) rootView,
          tvItemBrandRiskReportTypeDetailNames, tvItemBrandRiskReportTypeDetailSuccess,
          tvItemBrandRiskReportTypeDetailType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its full resource name, so the message shows the
    // layout id rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the layout item_lv_export_records to typed fields: a LinearLayout root, two ImageViews
 * and four TextViews. A caller either inflates the layout through one of the inflate overloads or
 * passes an existing view to bind. Both paths resolve every child by id in one fixed order before
 * the constructor stores the references. When any child is absent, bind throws a
 * NullPointerException whose message carries that child's resource name. Because of this, a
 * binding that was built successfully never has a null field.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ItemLvExportRecordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both ImageViews are declared ahead of the TextViews, which matches the order in which bind
   * checks them.
   */
  @NonNull
  public final ImageView ivItemExportRecordsOption;

  @NonNull
  public final ImageView ivItemExportRecordsType;

  @NonNull
  public final TextView tvItemExportRecordsName;

  @NonNull
  public final TextView tvItemExportRecordsStatus;

  @NonNull
  public final TextView tvItemExportRecordsTime;

  @NonNull
  public final TextView tvItemExportRecordsType;

  public ItemLvExportRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemExportRecordsOption, @NonNull ImageView ivItemExportRecordsType,
      @NonNull TextView tvItemExportRecordsName, @NonNull TextView tvItemExportRecordsStatus,
      @NonNull TextView tvItemExportRecordsTime, @NonNull TextView tvItemExportRecordsType) {
    this.rootView = rootView;
    this.ivItemExportRecordsOption = ivItemExportRecordsOption;
    this.ivItemExportRecordsType = ivItemExportRecordsType;
    this.tvItemExportRecordsName = tvItemExportRecordsName;
    this.tvItemExportRecordsStatus = tvItemExportRecordsStatus;
    this.tvItemExportRecordsTime = tvItemExportRecordsTime;
    this.tvItemExportRecordsType = tvItemExportRecordsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvExportRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvExportRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params; passing false here and calling addView
    // separately keeps attaching under the caller's flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_lv_export_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvExportRecordsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The option image is checked first, so if several children are missing, only its id appears
      // in the exception.
      id = R.id.iv_item_export_records_option;
      ImageView ivItemExportRecordsOption = ViewBindings.findChildViewById(rootView, id);
      if (ivItemExportRecordsOption == null) {
        break missingId;
      }

      id = R.id.iv_item_export_records_type;
      ImageView ivItemExportRecordsType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemExportRecordsType == null) {
        break missingId;
      }

      id = R.id.tv_item_export_records_name;
      TextView tvItemExportRecordsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExportRecordsName == null) {
        break missingId;
      }

      id = R.id.tv_item_export_records_status;
      TextView tvItemExportRecordsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExportRecordsStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_export_records_time;
      TextView tvItemExportRecordsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExportRecordsTime == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all six children were found.
      id = R.id.tv_item_export_records_type;
      TextView tvItemExportRecordsType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExportRecordsType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemLvExportRecordsBinding((LinearLayout) rootView, ivItemExportRecordsOption,
          ivItemExportRecordsType, tvItemExportRecordsName, tvItemExportRecordsStatus,
          tvItemExportRecordsTime, tvItemExportRecordsType);
    }
    // Because id is declared outside the labeled block, it keeps the value of the failed step; for
    // example, a missing tv_item_export_records_time is reported by its full entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

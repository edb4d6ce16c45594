/*
 * Wraps the item_brand_warn_notice_change layout: a LinearLayout root holding one required
 * ImageView and three required TextViews. The child ids use the iv_item_new_warn_notice and
 * tv_item_new_warn_notice prefixes, so the field names follow those ids and not the class name.
 * Either inflate overload builds the tree and calls bind. bind checks the four ids in a fixed
 * order and creates the binding only when all of them resolve.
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

public final class ItemBrandWarnNoticeChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemNewWarnNoticeType;

  @NonNull
  public final TextView tvItemNewWarnNoticeDataNum;

  @NonNull
  public final TextView tvItemNewWarnNoticeDataType;

  @NonNull
  public final TextView tvItemNewWarnNoticeName;

  /**
   * Stores the four child views and the root as given; bind calls it only after each lookup has
   * succeeded.
   */
  public ItemBrandWarnNoticeChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemNewWarnNoticeType, @NonNull TextView tvItemNewWarnNoticeDataNum,
      @NonNull TextView tvItemNewWarnNoticeDataType, @NonNull TextView tvItemNewWarnNoticeName) {
    this.rootView = rootView;
    this.ivItemNewWarnNoticeType = ivItemNewWarnNoticeType;
    this.tvItemNewWarnNoticeDataNum = tvItemNewWarnNoticeDataNum;
    this.tvItemNewWarnNoticeDataType = tvItemNewWarnNoticeDataType;
    this.tvItemNewWarnNoticeName = tvItemNewWarnNoticeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandWarnNoticeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandWarnNoticeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent is used only for layout parameters.
    // Attaching, when requested, happens through addView before bind runs.
    View root = inflater.inflate(R.layout.item_brand_warn_notice_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandWarnNoticeChangeBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: type image, data num, data type, name. Each failure breaks out with id
    // still set to the view just searched. For example, if only the name TextView is absent, three
    // lookups pass and the message names tv_item_new_warn_notice_name.
    missingId: {
      id = R.id.iv_item_new_warn_notice_type;
      ImageView ivItemNewWarnNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNewWarnNoticeType == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_notice_data_num;
      TextView tvItemNewWarnNoticeDataNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnNoticeDataNum == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_notice_data_type;
      TextView tvItemNewWarnNoticeDataType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnNoticeDataType == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_notice_name;
      TextView tvItemNewWarnNoticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnNoticeName == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; a root of another type throws
      // ClassCastException even though every child was found.
      return new ItemBrandWarnNoticeChangeBinding((LinearLayout) rootView, ivItemNewWarnNoticeType,
          tvItemNewWarnNoticeDataNum, tvItemNewWarnNoticeDataType, tvItemNewWarnNoticeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception is a NullPointerException whose message carries the full resource name
    // of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

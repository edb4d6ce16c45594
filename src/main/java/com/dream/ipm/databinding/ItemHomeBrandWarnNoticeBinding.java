/*
 * Binds one item_home_brand_warn_notice row, exposing its name, num and type text views. Both
 * inflate overloads hand the row to bind, which looks up the three views by ID in that order and
 * stops at the first absent one. On success the constructor keeps the references alongside the
 * LinearLayout root that getRoot returns.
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

public final class ItemHomeBrandWarnNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHomeBrandWarnNoticeName;

  @NonNull
  public final TextView tvItemHomeBrandWarnNoticeNum;

  @NonNull
  public final TextView tvItemHomeBrandWarnNoticeType;

  /**
   * The constructor stores references only, with no check that the views belong to rootView.
   */
  public ItemHomeBrandWarnNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemHomeBrandWarnNoticeName,
      @NonNull TextView tvItemHomeBrandWarnNoticeNum,
      @NonNull TextView tvItemHomeBrandWarnNoticeType) {
    this.rootView = rootView;
    this.tvItemHomeBrandWarnNoticeName = tvItemHomeBrandWarnNoticeName;
    this.tvItemHomeBrandWarnNoticeNum = tvItemHomeBrandWarnNoticeNum;
    this.tvItemHomeBrandWarnNoticeType = tvItemHomeBrandWarnNoticeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBrandWarnNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBrandWarnNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView below when asked. The parent still sets
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_brand_warn_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBrandWarnNoticeBinding bind(@NonNull View rootView) {
    int id;
    // If name is found but num is missing, the break skips the type lookup and the return, leaving
    // id at the num view's ID. The thrown message therefore names num even when type is missing
    // too.
    missingId: {
      id = R.id.tv_item_home_brand_warn_notice_name;
      TextView tvItemHomeBrandWarnNoticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeBrandWarnNoticeName == null) {
        break missingId;
      }

      id = R.id.tv_item_home_brand_warn_notice_num;
      TextView tvItemHomeBrandWarnNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeBrandWarnNoticeNum == null) {
        break missingId;
      }

      id = R.id.tv_item_home_brand_warn_notice_type;
      TextView tvItemHomeBrandWarnNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeBrandWarnNoticeType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws a ClassCastException.
      return new ItemHomeBrandWarnNoticeBinding((LinearLayout) rootView,
          tvItemHomeBrandWarnNoticeName, tvItemHomeBrandWarnNoticeNum,
          tvItemHomeBrandWarnNoticeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

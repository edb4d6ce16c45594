/*
 * Holds typed references to the views of the list-item layout item_lv_coupon_can_use: a
 * RelativeLayout root, one ImageView, five TextViews and an inner LinearLayout. The inflate
 * overloads create the view tree, add it to a parent only when asked, and always finish in bind.
 * bind resolves all seven children by id, one after another. The first lookup that returns null
 * stops the sequence and throws with that child's resource name, so the constructor only ever
 * receives views that were found. Callers usually obtain instances through inflate or bind,
 * because the constructor itself checks nothing.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ItemLvCouponCanUseBinding implements ViewBinding {
  /**
   * The same object that was inflated or passed to bind, typed as the layout's root
   * RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCouponChoose;

  @NonNull
  public final TextView tvCouponCanLimitMoney;

  @NonNull
  public final TextView tvCouponCanLimitTime;

  @NonNull
  public final TextView tvCouponCanLimitType;

  @NonNull
  public final TextView tvCouponCanMoney;

  @NonNull
  public final TextView tvCouponCommonText;

  @NonNull
  public final LinearLayout viewItemCouponMain;

  public ItemLvCouponCanUseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCouponChoose, @NonNull TextView tvCouponCanLimitMoney,
      @NonNull TextView tvCouponCanLimitTime, @NonNull TextView tvCouponCanLimitType,
      @NonNull TextView tvCouponCanMoney, @NonNull TextView tvCouponCommonText,
      @NonNull LinearLayout viewItemCouponMain) {
    this.rootView = rootView;
    this.ivCouponChoose = ivCouponChoose;
    this.tvCouponCanLimitMoney = tvCouponCanLimitMoney;
    this.tvCouponCanLimitTime = tvCouponCanLimitTime;
    this.tvCouponCanLimitType = tvCouponCanLimitType;
    this.tvCouponCanMoney = tvCouponCanMoney;
    this.tvCouponCommonText = tvCouponCommonText;
    this.viewItemCouponMain = viewItemCouponMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvCouponCanUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout_ attributes are not turned into layout params, so
    // the caller must set them if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvCouponCanUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_lv_coupon_can_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvCouponCanUseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Each step writes id before its lookup, so when a check fails, id still names exactly the
      // child that was missing.
      id = R.id.iv_coupon_choose;
      ImageView ivCouponChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponChoose == null) {
        break missingId;
      }

      id = R.id.tv_coupon_can_limit_money;
      TextView tvCouponCanLimitMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCanLimitMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_can_limit_time;
      TextView tvCouponCanLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCanLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_can_limit_type;
      TextView tvCouponCanLimitType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCanLimitType == null) {
        break missingId;
      }

      id = R.id.tv_coupon_can_money;
      TextView tvCouponCanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCanMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_common_text;
      TextView tvCouponCommonText = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCommonText == null) {
        break missingId;
      }

      // The inner LinearLayout is checked last, so it is reported only when all six earlier
      // children were found.
      id = R.id.view_item_coupon_main;
      LinearLayout viewItemCouponMain = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCouponMain == null) {
        break missingId;
      }

      // The cast assumes the root element is a RelativeLayout; a layout with another root type
      // throws ClassCastException here.
      return new ItemLvCouponCanUseBinding((RelativeLayout) rootView, ivCouponChoose,
          tvCouponCanLimitMoney, tvCouponCanLimitTime, tvCouponCanLimitType, tvCouponCanMoney,
          tvCouponCommonText, viewItemCouponMain);
    }
    // getResourceName gives the package:type/entry form; for example, a missing
    // tv_coupon_can_money yields a message ending in "id/tv_coupon_can_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

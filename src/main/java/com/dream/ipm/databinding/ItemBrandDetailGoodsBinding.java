/*
 * Binds the item_brand_detail_goods layout: a LinearLayout root with two TextViews for name and
 * num, held in final fields. The two inflate overloads inflate that layout and return the result
 * of bind, and bind also accepts a view inflated elsewhere. bind resolves name first and then num.
 * It returns only when both are found and otherwise throws a NullPointerException that names the
 * first missing id.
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

public final class ItemBrandDetailGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemBrandDetailGoodsName;

  @NonNull
  public final TextView tvItemBrandDetailGoodsNum;

  /**
   * Stores the given views with no checks; argument order is root, name, num.
   */
  public ItemBrandDetailGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemBrandDetailGoodsName, @NonNull TextView tvItemBrandDetailGoodsNum) {
    this.rootView = rootView;
    this.tvItemBrandDetailGoodsName = tvItemBrandDetailGoodsName;
    this.tvItemBrandDetailGoodsNum = tvItemBrandDetailGoodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater returns the row root itself; parent is used only
    // for layout params until it is attached below.
    View root = inflater.inflate(R.layout.item_brand_detail_goods, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDetailGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_brand_detail_goods_name;
      TextView tvItemBrandDetailGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBrandDetailGoodsName == null) {
        break missingId;
      }

      // Reached only if name was found. If num is missing, id becomes
      // tv_item_brand_detail_goods_num, and that is the name reported.
      id = R.id.tv_item_brand_detail_goods_num;
      TextView tvItemBrandDetailGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBrandDetailGoodsNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, even when both
      // children exist.
      return new ItemBrandDetailGoodsBinding((LinearLayout) rootView, tvItemBrandDetailGoodsName,
          tvItemBrandDetailGoodsNum);
    }
    // Turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

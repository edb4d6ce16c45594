/*
 * Binds the layout item_lv_goods, whose root is a RelativeLayout holding two TextViews. The
 * inflate overloads create the tree and hand it to bind. bind resolves the name view and then the
 * num view, and throws with the resource name of whichever one it cannot find first.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ItemLvGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemGoodsName;

  @NonNull
  public final TextView tvItemGoodsNum;

  public ItemLvGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemGoodsName,
      @NonNull TextView tvItemGoodsNum) {
    this.rootView = rootView;
    this.tvItemGoodsName = tvItemGoodsName;
    this.tvItemGoodsNum = tvItemGoodsNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent; attaching only happens below, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lv_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvGoodsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // If both views are missing, only tv_item_goods_name is reported, because the lookups stop
      // at the first null.
      id = R.id.tv_item_goods_name;
      TextView tvItemGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_item_goods_num;
      TextView tvItemGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsNum == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; otherwise
      // ClassCastException is thrown here.
      return new ItemLvGoodsBinding((RelativeLayout) rootView, tvItemGoodsName, tvItemGoodsNum);
    }
    // id holds the last value assigned before the break, so the message names the missing view
    // rather than the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list-item layout item_lv_chosen_project_goods to a LinearLayout root, one ImageView
 * and one TextView. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up each child by id and then either builds the binding or throws, naming the first child it
 * could not find.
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

public final class ItemLvChosenProjectGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLvChosenProjectGoodsStatus;

  @NonNull
  public final TextView tvItemLvChosenProjectGoodsTitle;

  public ItemLvChosenProjectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLvChosenProjectGoodsStatus,
      @NonNull TextView tvItemLvChosenProjectGoodsTitle) {
    this.rootView = rootView;
    this.ivItemLvChosenProjectGoodsStatus = ivItemLvChosenProjectGoodsStatus;
    this.tvItemLvChosenProjectGoodsTitle = tvItemLvChosenProjectGoodsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvChosenProjectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the child is added with parent.addView
   * and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static ItemLvChosenProjectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can make the root's layout params from the
    // parent without attaching it; the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.item_lv_chosen_project_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvChosenProjectGoodsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Children are checked in field order, so if both are missing only the status image's id is
      // reported.
      id = R.id.iv_item_lv_chosen_project_goods_status;
      ImageView ivItemLvChosenProjectGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLvChosenProjectGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_lv_chosen_project_goods_title;
      TextView tvItemLvChosenProjectGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLvChosenProjectGoodsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemLvChosenProjectGoodsBinding((LinearLayout) rootView,
          ivItemLvChosenProjectGoodsStatus, tvItemLvChosenProjectGoodsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

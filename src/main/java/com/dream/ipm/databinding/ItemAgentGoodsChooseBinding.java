/*
 * Holds references to four child views, two ImageViews and two TextViews, of a layout rooted in a
 * LinearLayout, so callers can update them without repeated lookups. Both inflate overloads
 * inflate the layout resource and pass the result to bind. bind locates each child by ID and fails
 * fast on the first one that is missing, and the constructor simply stores the references.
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

public final class ItemAgentGoodsChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLvChooseGoodsStatus;

  @NonNull
  public final ImageView ivProjectSearch;

  @NonNull
  public final TextView tvItemLvChooseGoodsName;

  @NonNull
  public final TextView tvItemLvChooseGoodsNum;

  public ItemAgentGoodsChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLvChooseGoodsStatus, @NonNull ImageView ivProjectSearch,
      @NonNull TextView tvItemLvChooseGoodsName, @NonNull TextView tvItemLvChooseGoodsNum) {
    this.rootView = rootView;
    this.ivItemLvChooseGoodsStatus = ivItemLvChooseGoodsStatus;
    this.ivProjectSearch = ivProjectSearch;
    this.tvItemLvChooseGoodsName = tvItemLvChooseGoodsName;
    this.tvItemLvChooseGoodsNum = tvItemLvChooseGoodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentGoodsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentGoodsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
    // true, or addView would be called on null.
    View root = inflater.inflate(R.layout.item_agent_goods_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentGoodsChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID of the view that
    // was missing. Lookups stop at the first failure.
    missingId: {
      id = R.id.iv_item_lv_choose_goods_status;
      ImageView ivItemLvChooseGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLvChooseGoodsStatus == null) {
        break missingId;
      }

      id = R.id.iv_project_search;
      ImageView ivProjectSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectSearch == null) {
        break missingId;
      }

      id = R.id.tv_item_lv_choose_goods_name;
      TextView tvItemLvChooseGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLvChooseGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_item_lv_choose_goods_num;
      TextView tvItemLvChooseGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLvChooseGoodsNum == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemAgentGoodsChooseBinding((LinearLayout) rootView, ivItemLvChooseGoodsStatus,
          ivProjectSearch, tvItemLvChooseGoodsName, tvItemLvChooseGoodsNum);
    }
    // Example: if iv_project_search is absent, the status ImageView lookup before it succeeded, id
    // holds R.id.iv_project_search, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

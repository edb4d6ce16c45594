/*
 * Binds the item_rv_choose_project_group layout, a LinearLayout holding a status ImageView, a
 * RecyclerView and two TextViews, to final typed fields. inflate creates the tree and passes the
 * root to bind. bind resolves the four ids in a fixed order and builds the binding only if all are
 * present. A missing id stops the lookups and leads to a NullPointerException naming it by
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ItemRvChooseProjectGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivItemRvChosenProjectStatus;

  @NonNull
  public final RecyclerView rvItemRvChosenGoods;

  @NonNull
  public final TextView tvItemRvChosenGroupRegInfo;

  @NonNull
  public final TextView tvItemRvChosenGroupTitle;

  /**
   * Stores the given references as they are; only the bind path checks that they are all non-null.
   */
  public ItemRvChooseProjectGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemRvChosenProjectStatus,
      @NonNull RecyclerView rvItemRvChosenGoods, @NonNull TextView tvItemRvChosenGroupRegInfo,
      @NonNull TextView tvItemRvChosenGroupTitle) {
    this.root = rootView;
    this.ivItemRvChosenProjectStatus = ivItemRvChosenProjectStatus;
    this.rvItemRvChosenGoods = rvItemRvChosenGoods;
    this.tvItemRvChosenGroupRegInfo = tvItemRvChosenGroupRegInfo;
    this.tvItemRvChosenGroupTitle = tvItemRvChosenGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRvChooseProjectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvChooseProjectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root itself, which the cast in bind depends on;
    // with attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_rv_choose_project_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvChooseProjectGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      // If the status icon is present but the RecyclerView is not, the break happens at the second
      // lookup and the message names rv_item_rv_chosen_goods. The two TextViews are then never
      // looked up.
      id = R.id.iv_item_rv_chosen_project_status;
      ImageView ivItemRvChosenProjectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRvChosenProjectStatus == null) {
        break missingId;
      }

      id = R.id.rv_item_rv_chosen_goods;
      RecyclerView rvItemRvChosenGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvItemRvChosenGoods == null) {
        break missingId;
      }

      id = R.id.tv_item_rv_chosen_group_reg_info;
      TextView tvItemRvChosenGroupRegInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRvChosenGroupRegInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_rv_chosen_group_title;
      TextView tvItemRvChosenGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRvChosenGroupTitle == null) {
        break missingId;
      }

      return new ItemRvChooseProjectGroupBinding((LinearLayout) rootView,
          ivItemRvChosenProjectStatus, rvItemRvChosenGoods, tvItemRvChosenGroupRegInfo,
          tvItemRvChosenGroupTitle);
    }
    // Runs only after a break. The exception is a NullPointerException even though nothing was
    // dereferenced, so a caller handling missing views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

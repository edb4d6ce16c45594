/*
 * Binds an item layout to typed fields: a status ImageView, a nested RecyclerView, a title
 * TextView, a plain View and an inner LinearLayout. Both inflate methods end in bind, and bind can
 * also take a root the caller has already inflated. bind finds each child by id, and the
 * constructor stores the children with the root in final fields.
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

public final class ItemRvChosenGroupBinding implements ViewBinding {
  /**
   * Holds the layout root as a LinearLayout because bind casts it to that type, so getRoot can
   * return it without another cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemRvChosenProjectStatus;

  @NonNull
  public final RecyclerView rvItemRvChosenGoods;

  @NonNull
  public final TextView tvItemRvChosenGroupTitle;

  @NonNull
  public final View viewItemRvChosenGroupColor;

  @NonNull
  public final LinearLayout viewItemRvChosenProjectCheck;

  public ItemRvChosenGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemRvChosenProjectStatus, @NonNull RecyclerView rvItemRvChosenGoods,
      @NonNull TextView tvItemRvChosenGroupTitle, @NonNull View viewItemRvChosenGroupColor,
      @NonNull LinearLayout viewItemRvChosenProjectCheck) {
    this.rootView = rootView;
    this.ivItemRvChosenProjectStatus = ivItemRvChosenProjectStatus;
    this.rvItemRvChosenGoods = rvItemRvChosenGoods;
    this.tvItemRvChosenGroupTitle = tvItemRvChosenGroupTitle;
    this.viewItemRvChosenGroupColor = viewItemRvChosenGroupColor;
    this.viewItemRvChosenProjectCheck = viewItemRvChosenProjectCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvChosenGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvChosenGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then attaches by hand; passing parent still
    // gives the root LayoutParams that suit it. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.item_rv_chosen_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvChosenGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the first view not found.
    // For example, if the status image and goods list are found but the title is not, id holds the
    // title id.
    missingId: {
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

      id = R.id.tv_item_rv_chosen_group_title;
      TextView tvItemRvChosenGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRvChosenGroupTitle == null) {
        break missingId;
      }

      id = R.id.view_item_rv_chosen_group_color;
      View viewItemRvChosenGroupColor = ViewBindings.findChildViewById(rootView, id);
      if (viewItemRvChosenGroupColor == null) {
        break missingId;
      }

      id = R.id.view_item_rv_chosen_project_check;
      LinearLayout viewItemRvChosenProjectCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewItemRvChosenProjectCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a LinearLayout.
      return new ItemRvChosenGroupBinding((LinearLayout) rootView, ivItemRvChosenProjectStatus,
          rvItemRvChosenGoods, tvItemRvChosenGroupTitle, viewItemRvChosenGroupColor,
          viewItemRvChosenProjectCheck);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

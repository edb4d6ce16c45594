/*
 * Binds a layout rooted in a LinearLayout to six children: an ImageView, two RecyclerViews, two
 * TextViews and a nested LinearLayout. The RecyclerViews are only located here; this code sets no
 * adapter or layout manager on them, so callers must configure both after binding. inflate builds
 * the tree and delegates to bind, which checks every child before the constructor stores them. The
 * result is a set of fixed references that remain valid for as long as the view tree itself is
 * kept.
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

public final class ItemAgentHistoryOrderNiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteAgentHistoryOrderNice;

  @NonNull
  public final RecyclerView rvAgentHistoryOrderGoods;

  @NonNull
  public final RecyclerView rvAgentHistoryOrderOldGoods;

  @NonNull
  public final TextView tvAgentHistoryOrderGoodsNum;

  @NonNull
  public final TextView tvAgentHistoryOrderNiceName;

  /**
   * A nested container rather than the root; it is found by ID like the other children and is
   * typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout viewHistoryOrderOldGoods;

  public ItemAgentHistoryOrderNiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteAgentHistoryOrderNice,
      @NonNull RecyclerView rvAgentHistoryOrderGoods,
      @NonNull RecyclerView rvAgentHistoryOrderOldGoods,
      @NonNull TextView tvAgentHistoryOrderGoodsNum,
      @NonNull TextView tvAgentHistoryOrderNiceName,
      @NonNull LinearLayout viewHistoryOrderOldGoods) {
    this.rootView = rootView;
    this.ivDeleteAgentHistoryOrderNice = ivDeleteAgentHistoryOrderNice;
    this.rvAgentHistoryOrderGoods = rvAgentHistoryOrderGoods;
    this.rvAgentHistoryOrderOldGoods = rvAgentHistoryOrderOldGoods;
    this.tvAgentHistoryOrderGoodsNum = tvAgentHistoryOrderGoodsNum;
    this.tvAgentHistoryOrderNiceName = tvAgentHistoryOrderNiceName;
    // No validation happens here; all six child references and the root are taken on trust from
    // the caller or from bind.
    this.viewHistoryOrderOldGoods = viewHistoryOrderOldGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentHistoryOrderNiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentHistoryOrderNiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; when it is true the view is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_agent_history_order_nice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentHistoryOrderNiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its ID in id, so when a break leaves this block, id still holds
    // the ID of the first view that was not found.
    missingId: {
      id = R.id.iv_delete_agent_history_order_nice;
      ImageView ivDeleteAgentHistoryOrderNice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAgentHistoryOrderNice == null) {
        break missingId;
      }

      id = R.id.rv_agent_history_order_goods;
      RecyclerView rvAgentHistoryOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentHistoryOrderGoods == null) {
        break missingId;
      }

      id = R.id.rv_agent_history_order_old_goods;
      RecyclerView rvAgentHistoryOrderOldGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentHistoryOrderOldGoods == null) {
        break missingId;
      }

      id = R.id.tv_agent_history_order_goods_num;
      TextView tvAgentHistoryOrderGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentHistoryOrderGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_agent_history_order_nice_name;
      TextView tvAgentHistoryOrderNiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentHistoryOrderNiceName == null) {
        break missingId;
      }

      id = R.id.view_history_order_old_goods;
      // findChildViewById returns the type the variable expects, so a view with this ID that is
      // not a LinearLayout throws ClassCastException here rather than returning null.
      LinearLayout viewHistoryOrderOldGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryOrderOldGoods == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root itself must also be a LinearLayout
      // for this cast.
      return new ItemAgentHistoryOrderNiceBinding((LinearLayout) rootView,
          ivDeleteAgentHistoryOrderNice, rvAgentHistoryOrderGoods, rvAgentHistoryOrderOldGoods,
          tvAgentHistoryOrderGoodsNum, tvAgentHistoryOrderNiceName, viewHistoryOrderOldGoods);
    }
    // Example: if the old-goods RecyclerView is missing, the first two lookups succeed, the third
    // fails, and the message names R.id.rv_agent_history_order_old_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

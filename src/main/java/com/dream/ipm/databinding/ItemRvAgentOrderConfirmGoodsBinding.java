/*
 * Binds the item_rv_agent_order_confirm_goods layout, a LinearLayout holding a RecyclerView and
 * three TextViews, to final typed fields. Both inflate overloads build the tree and hand the root
 * to bind. bind finds each required child by id in order and throws, naming the first one absent.
 * The RecyclerView is only bound here; nothing in this class sets an adapter or layout manager on
 * it.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ItemRvAgentOrderConfirmGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvItemRvAgentOrderConfirmGoods;

  @NonNull
  public final TextView tvItemRvAgentOrderConfirmGoodsNum;

  @NonNull
  public final TextView tvItemRvAgentOrderConfirmNiceName;

  @NonNull
  public final TextView tvItemRvAgentOrderConfirmNicePrice;

  public ItemRvAgentOrderConfirmGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemRvAgentOrderConfirmGoods,
      @NonNull TextView tvItemRvAgentOrderConfirmGoodsNum,
      @NonNull TextView tvItemRvAgentOrderConfirmNiceName,
      @NonNull TextView tvItemRvAgentOrderConfirmNicePrice) {
    this.root = rootView;
    this.rvItemRvAgentOrderConfirmGoods = rvItemRvAgentOrderConfirmGoods;
    this.tvItemRvAgentOrderConfirmGoodsNum = tvItemRvAgentOrderConfirmGoodsNum;
    this.tvItemRvAgentOrderConfirmNiceName = tvItemRvAgentOrderConfirmNiceName;
    this.tvItemRvAgentOrderConfirmNicePrice = tvItemRvAgentOrderConfirmNicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRvAgentOrderConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the layout_
    // attributes on the root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAgentOrderConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_agent_order_confirm_goods, parent, false);
    // Adding to parent here, rather than inflating with attachToRoot true, keeps root pointing at
    // the LinearLayout. A true attachToParent with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAgentOrderConfirmGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      // findChildViewById is generic, so each result is cast to the declared type on assignment. A
      // view with this id but another type throws ClassCastException instead of reaching the
      // missing-id path.
      id = R.id.rv_item_rv_agent_order_confirm_goods;
      RecyclerView rvItemRvAgentOrderConfirmGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvItemRvAgentOrderConfirmGoods == null) {
        break missingId;
      }

      id = R.id.tv_item_rv_agent_order_confirm_goods_num;
      TextView tvItemRvAgentOrderConfirmGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRvAgentOrderConfirmGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_item_rv_agent_order_confirm_nice_name;
      TextView tvItemRvAgentOrderConfirmNiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRvAgentOrderConfirmNiceName == null) {
        break missingId;
      }

      id = R.id.tv_item_rv_agent_order_confirm_nice_price;
      TextView tvItemRvAgentOrderConfirmNicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRvAgentOrderConfirmNicePrice == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every argument is non-null; the root cast
      // still requires a LinearLayout.
      return new ItemRvAgentOrderConfirmGoodsBinding((LinearLayout) rootView,
          rvItemRvAgentOrderConfirmGoods, tvItemRvAgentOrderConfirmGoodsNum,
          tvItemRvAgentOrderConfirmNiceName, tvItemRvAgentOrderConfirmNicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

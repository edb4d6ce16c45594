/*
 * Binds the item_rv_agent_order_confirm_goods_child layout, whose root is itself a TextView. There
 * are no child lookups, so bind only checks for null and casts. root and tvItemRvBaseText end up
 * referencing the same TextView object.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dream.ipm.R;

public final class ItemRvAgentOrderConfirmGoodsChildBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tvItemRvBaseText;

  public ItemRvAgentOrderConfirmGoodsChildBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemRvBaseText) {
    this.root = rootView;
    this.tvItemRvBaseText = tvItemRvBaseText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemRvAgentOrderConfirmGoodsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAgentOrderConfirmGoodsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the TextView root, not parent.
    View root = inflater.inflate(R.layout.item_rv_agent_order_confirm_goods_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAgentOrderConfirmGoodsChildBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds, which would otherwise build a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItemRvBaseText = (TextView) rootView;

    return new ItemRvAgentOrderConfirmGoodsChildBinding((TextView) rootView, tvItemRvBaseText);
  }
}

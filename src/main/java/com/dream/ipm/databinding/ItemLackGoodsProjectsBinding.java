/*
 * Binds an item_lack_goods_projects row and exposes its root LinearLayout and the two TextViews it
 * contains. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * if asked, and pass the row root to bind. bind resolves the two TextViews by id in a fixed order
 * and throws if either one is absent.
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

public final class ItemLackGoodsProjectsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemLackGoodsProjectsName;

  @NonNull
  public final TextView tvItemLackGoodsProjectsNum;

  public ItemLackGoodsProjectsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemLackGoodsProjectsName, @NonNull TextView tvItemLackGoodsProjectsNum) {
    this.rootView = rootView;
    this.tvItemLackGoodsProjectsName = tvItemLackGoodsProjectsName;
    this.tvItemLackGoodsProjectsNum = tvItemLackGoodsProjectsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLackGoodsProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLackGoodsProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes root the inflated row, not the parent, which is the view bind
    // needs to search.
    View root = inflater.inflate(R.layout.item_lack_goods_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLackGoodsProjectsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order matters for the error: with the name view present and the num view missing, id holds
    // tv_item_lack_goods_projects_num when the block exits.
    missingId: {
      id = R.id.tv_item_lack_goods_projects_name;
      TextView tvItemLackGoodsProjectsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLackGoodsProjectsName == null) {
        break missingId;
      }

      id = R.id.tv_item_lack_goods_projects_num;
      TextView tvItemLackGoodsProjectsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLackGoodsProjectsNum == null) {
        break missingId;
      }

      return new ItemLackGoodsProjectsBinding((LinearLayout) rootView, tvItemLackGoodsProjectsName,
          tvItemLackGoodsProjectsNum);
    }
    // getResourceName gives a package:type/entry string for the id, which is added to the end of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

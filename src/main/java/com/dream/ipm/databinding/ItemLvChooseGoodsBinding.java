/*
 * Binds an item_lv_choose_goods row, holding a LinearLayout root, two ImageViews and two
 * TextViews. The inflate overloads build the row view and hand it to bind. bind looks up the four
 * children one at a time in declaration order and builds the binding only when all are found;
 * otherwise it turns the last id it tried into a resource name and throws. The one-argument
 * inflate passes no parent, so the row is built without layout params taken from a parent.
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

public final class ItemLvChooseGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLvChooseGoodsSearch;

  @NonNull
  public final ImageView ivItemLvChooseGoodsStatus;

  @NonNull
  public final TextView tvItemLvChooseGoodsName;

  @NonNull
  public final TextView tvItemLvChooseGoodsNum;

  public ItemLvChooseGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLvChooseGoodsSearch, @NonNull ImageView ivItemLvChooseGoodsStatus,
      @NonNull TextView tvItemLvChooseGoodsName, @NonNull TextView tvItemLvChooseGoodsNum) {
    this.rootView = rootView;
    this.ivItemLvChooseGoodsSearch = ivItemLvChooseGoodsSearch;
    this.ivItemLvChooseGoodsStatus = ivItemLvChooseGoodsStatus;
    this.tvItemLvChooseGoodsName = tvItemLvChooseGoodsName;
    this.tvItemLvChooseGoodsNum = tvItemLvChooseGoodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvChooseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvChooseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is null when this is called from the one-argument overload, and the inflater then
    // builds the row with no parent to take layout params from.
    View root = inflater.inflate(R.layout.item_lv_choose_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvChooseGoodsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // If the search icon is found but the status icon is not, the block exits with id equal to
    // iv_item_lv_choose_goods_status, and the later ids are never tried.
    missingId: {
      id = R.id.iv_item_lv_choose_goods_search;
      ImageView ivItemLvChooseGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLvChooseGoodsSearch == null) {
        break missingId;
      }

      id = R.id.iv_item_lv_choose_goods_status;
      ImageView ivItemLvChooseGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLvChooseGoodsStatus == null) {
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

      // All four children are non-null at this point; only the cast of the root can still fail.
      return new ItemLvChooseGoodsBinding((LinearLayout) rootView, ivItemLvChooseGoodsSearch,
          ivItemLvChooseGoodsStatus, tvItemLvChooseGoodsName, tvItemLvChooseGoodsNum);
    }
    // This line runs only after a break from the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

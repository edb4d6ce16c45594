/*
 * Binds the item_app_product_group layout: a LinearLayout root with an image and three text
 * children (info, price and title), held in final fields. Both inflate overloads end in bind, and
 * bind can also be called directly on a view inflated elsewhere. bind resolves the four children
 * one after another and stops at the first id that cannot be found. As a result, an instance
 * exists only when all four views are present. This layout shares the image, price and title ids
 * with item_app_product but adds tv_item_app_product_info, so the two bindings cannot replace each
 * other.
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

public final class ItemAppProductGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAppProductImage;

  @NonNull
  public final TextView tvItemAppProductInfo;

  @NonNull
  public final TextView tvItemAppProductPrice;

  @NonNull
  public final TextView tvItemAppProductTitle;

  /**
   * Does no lookup or null check of its own; the fields hold whatever views are passed in.
   */
  public ItemAppProductGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemAppProductImage, @NonNull TextView tvItemAppProductInfo,
      @NonNull TextView tvItemAppProductPrice, @NonNull TextView tvItemAppProductTitle) {
    this.rootView = rootView;
    this.ivItemAppProductImage = ivItemAppProductImage;
    this.tvItemAppProductInfo = tvItemAppProductInfo;
    this.tvItemAppProductPrice = tvItemAppProductPrice;
    this.tvItemAppProductTitle = tvItemAppProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without parent layout params until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater use parent's layout params
    // without attaching the view. The view is attached only afterwards, and only when asked.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_app_product_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppProductGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Children are checked in the order image, info, price, title; if info and title are both
    // absent, only info is reported.
    missingId: {
      id = R.id.iv_item_app_product_image;
      ImageView ivItemAppProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAppProductImage == null) {
        break missingId;
      }

      id = R.id.tv_item_app_product_info;
      TextView tvItemAppProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAppProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_app_product_price;
      TextView tvItemAppProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAppProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_app_product_title;
      TextView tvItemAppProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAppProductTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException instead of
      // the missing-view error below.
      return new ItemAppProductGroupBinding((LinearLayout) rootView, ivItemAppProductImage,
          tvItemAppProductInfo, tvItemAppProductPrice, tvItemAppProductTitle);
    }
    // getResourceName turns the failing int id into its full resource name, so the message names
    // the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

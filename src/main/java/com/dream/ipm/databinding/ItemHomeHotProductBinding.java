/*
 * Binds one item_home_hot_product row, exposing a product image view plus price and title text
 * views. inflate builds the row and calls bind, which resolves the image, price and title views by
 * ID in that order. The first view not found ends the block and produces a NullPointerException
 * naming it. Otherwise the constructor stores all three together with the LinearLayout root.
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

public final class ItemHomeHotProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAppProductImage;

  @NonNull
  public final TextView tvItemAppProductPrice;

  @NonNull
  public final TextView tvItemAppProductTitle;

  public ItemHomeHotProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemAppProductImage, @NonNull TextView tvItemAppProductPrice,
      @NonNull TextView tvItemAppProductTitle) {
    this.rootView = rootView;
    this.ivItemAppProductImage = ivItemAppProductImage;
    this.tvItemAppProductPrice = tvItemAppProductPrice;
    this.tvItemAppProductTitle = tvItemAppProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row itself. When attachToParent is true,
    // addView below attaches the row and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_hot_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotProductBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById is generic, so each result takes the declared local's type. A view with
    // the right ID but another class fails at the assignment with a ClassCastException rather than
    // through the missing-ID path.
    missingId: {
      id = R.id.iv_item_app_product_image;
      ImageView ivItemAppProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAppProductImage == null) {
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

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHomeHotProductBinding((LinearLayout) rootView, ivItemAppProductImage,
          tvItemAppProductPrice, tvItemAppProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

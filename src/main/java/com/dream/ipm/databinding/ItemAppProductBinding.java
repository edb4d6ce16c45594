/*
 * Binds the item_app_product layout to typed final fields: a LinearLayout root holding one
 * ImageView and two TextViews. Both inflate overloads end in bind, and a caller that already has
 * the inflated view can call bind directly. bind looks up the image, price and title children
 * before it builds the object, so every field is set once in the constructor and is non-null from
 * then on. Callers reach the views through the public fields and use getRoot for the whole row.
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

public final class ItemAppProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAppProductImage;

  @NonNull
  public final TextView tvItemAppProductPrice;

  @NonNull
  public final TextView tvItemAppProductTitle;

  /**
   * Stores the views exactly as given and checks nothing, so a direct caller must pass rootView
   * and the children that belong to it.
   */
  public ItemAppProductBinding(@NonNull LinearLayout rootView,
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
  public static ItemAppProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root and not parent; it is then added by hand. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_app_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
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

      // The cast throws a ClassCastException if rootView is not a LinearLayout, for example a view
      // inflated from another layout.
      return new ItemAppProductBinding((LinearLayout) rootView, ivItemAppProductImage,
          tvItemAppProductPrice, tvItemAppProductTitle);
    }
    // Reached only through a break. If the image is found but the price is not, id still holds
    // tv_item_app_product_price, and the message gives that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

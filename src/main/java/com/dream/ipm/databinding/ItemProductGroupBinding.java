/*
 * Binds the item_product_group layout, a LinearLayout holding a RecyclerView and a title TextView,
 * into one object with final typed fields. inflate builds the tree and passes its root to bind.
 * bind looks up each child id in turn and either returns the filled binding or throws, naming the
 * first id it could not find.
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

public final class ItemProductGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvItemProductGroupContent;

  @NonNull
  public final TextView tvItemProductGroupTitle;

  public ItemProductGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemProductGroupContent,
      @NonNull TextView tvItemProductGroupTitle) {
    this.root = rootView;
    this.rvItemProductGroupContent = rvItemProductGroupContent;
    this.tvItemProductGroupTitle = tvItemProductGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. When
    // attachToParent is true, parent must be non-null, or addView is called on null and throws.
    View root = inflater.inflate(R.layout.item_product_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // set to the view that was missing.
    missingId: {
      id = R.id.rv_item_product_group_content;
      RecyclerView rvItemProductGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (rvItemProductGroupContent == null) {
        break missingId;
      }

      id = R.id.tv_item_product_group_title;
      TextView tvItemProductGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProductGroupTitle == null) {
        break missingId;
      }

      return new ItemProductGroupBinding((LinearLayout) rootView, rvItemProductGroupContent,
          tvItemProductGroupTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. If only the
    // title is absent, the message therefore ends in id/tv_item_product_group_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

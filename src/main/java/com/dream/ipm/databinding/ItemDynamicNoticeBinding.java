/*
 * Binds one item_dynamic_notice row, exposing two text views named black and orange. inflate
 * builds the row and calls bind, which finds both views by ID in that order and passes them to the
 * constructor. A missing view makes bind throw with that view's resource name.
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

public final class ItemDynamicNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDynamicNoticeBlack;

  @NonNull
  public final TextView tvItemDynamicNoticeOrange;

  public ItemDynamicNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemDynamicNoticeBlack, @NonNull TextView tvItemDynamicNoticeOrange) {
    this.rootView = rootView;
    this.tvItemDynamicNoticeBlack = tvItemDynamicNoticeBlack;
    this.tvItemDynamicNoticeOrange = tvItemDynamicNoticeOrange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the row's own root. When attachToParent
    // is true the row is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_dynamic_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicNoticeBinding bind(@NonNull View rootView) {
    int id;
    // If the black view is missing, the orange one is never looked up, and id still holds the
    // black view's ID for the error message below.
    missingId: {
      id = R.id.tv_item_dynamic_notice_black;
      TextView tvItemDynamicNoticeBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDynamicNoticeBlack == null) {
        break missingId;
      }

      id = R.id.tv_item_dynamic_notice_orange;
      TextView tvItemDynamicNoticeOrange = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDynamicNoticeOrange == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new ItemDynamicNoticeBinding((LinearLayout) rootView, tvItemDynamicNoticeBlack,
          tvItemDynamicNoticeOrange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

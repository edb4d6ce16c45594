/*
 * Holds typed references to the views of the item_brand_process_status layout: a LinearLayout
 * root, one ImageView and two TextViews. Either inflate overload builds the view tree from that
 * layout and passes it to bind. bind looks up each child by id and creates the binding only when
 * all three are found, so callers read the public final fields instead of searching the tree
 * themselves.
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

public final class ItemBrandProcessStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemBrandProcessStatus;

  @NonNull
  public final TextView tvItemBrandProcessStatusName;

  @NonNull
  public final TextView tvItemBrandProcessStatusTime;

  /**
   * Stores the given views as they are, with no checks of its own; bind calls it only after each
   * lookup has returned a view.
   */
  public ItemBrandProcessStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemBrandProcessStatus,
      @NonNull TextView tvItemBrandProcessStatusName,
      @NonNull TextView tvItemBrandProcessStatusTime) {
    this.rootView = rootView;
    this.ivItemBrandProcessStatus = ivItemBrandProcessStatus;
    this.tvItemBrandProcessStatusName = tvItemBrandProcessStatusName;
    this.tvItemBrandProcessStatusTime = tvItemBrandProcessStatusTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandProcessStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandProcessStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so a non-null parent only supplies
    // layout parameters; attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.item_brand_process_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandProcessStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was not found. Lookups run image, name, time, so the first missing view
    // in that order is the one reported.
    missingId: {
      id = R.id.iv_item_brand_process_status;
      ImageView ivItemBrandProcessStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBrandProcessStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_brand_process_status_name;
      TextView tvItemBrandProcessStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBrandProcessStatusName == null) {
        break missingId;
      }

      id = R.id.tv_item_brand_process_status_time;
      TextView tvItemBrandProcessStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBrandProcessStatusTime == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; a root of another type fails here
      // with ClassCastException.
      return new ItemBrandProcessStatusBinding((LinearLayout) rootView, ivItemBrandProcessStatus,
          tvItemBrandProcessStatusName, tvItemBrandProcessStatusTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_item_brand_process_status_time is absent, the first two lookups pass, id
    // is left at that id, and the message ends with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_base_more layout: a LinearLayout root with one TextView name child. The inflate
 * overloads inflate that layout and end in bind. bind looks up the single child and throws a
 * NullPointerException naming tv_item_base_more_name if it is absent. Only when the child is found
 * does it build the binding.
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

public final class ItemBaseMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemBaseMoreName;

  /**
   * Stores the two views without checking them; bind is where presence is verified.
   */
  public ItemBaseMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemBaseMoreName) {
    this.rootView = rootView;
    this.tvItemBaseMoreName = tvItemBaseMoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; it is then added to parent
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_base_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // With one child, a missing view always leaves id as tv_item_base_more_name.
      id = R.id.tv_item_base_more_name;
      TextView tvItemBaseMoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBaseMoreName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new ItemBaseMoreBinding((LinearLayout) rootView, tvItemBaseMoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an item layout with a LinearLayout root and one TextView, so callers use a typed field
 * instead of a lookup. The inflate overloads create the view tree and pass it to bind, which
 * checks for the child and builds the binding.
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

public final class ItemSearchSiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSearchSift;

  public ItemSearchSiftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemSearchSift) {
    this.rootView = rootView;
    this.tvItemSearchSift = tvItemSearchSift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the view joins parent only through the addView
    // call below.
    View root = inflater.inflate(R.layout.item_search_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSiftBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup records its id first, so the failure path can report which view the layout
    // lacks.
    missingId: {
      id = R.id.tv_item_search_sift;
      TextView tvItemSearchSift = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSearchSift == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast fail with ClassCastException.
      return new ItemSearchSiftBinding((LinearLayout) rootView, tvItemSearchSift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

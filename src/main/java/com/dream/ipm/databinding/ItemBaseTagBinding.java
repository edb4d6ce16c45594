/*
 * Binds the item_base_tag layout: a LinearLayout root with one TextView tag child, held in final
 * fields. Both inflate overloads pass the inflated root to bind. bind resolves the tag view and
 * either returns a complete binding or throws a NullPointerException naming the missing id. No
 * other outcome is possible.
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

public final class ItemBaseTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemBaseTag;

  /**
   * Performs no checks, so a direct caller is responsible for passing a real LinearLayout root and
   * its tag child.
   */
  public ItemBaseTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemBaseTag) {
    this.rootView = rootView;
    this.tvItemBaseTag = tvItemBaseTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned view is the tag layout root; addView
    // below runs only when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.item_base_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Only one lookup, so the error message can only name tv_item_base_tag.
      id = R.id.tv_item_base_tag;
      TextView tvItemBaseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBaseTag == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException for any other root type.
      return new ItemBaseTagBinding((LinearLayout) rootView, tvItemBaseTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a single-TextView item layout whose root is a FrameLayout. Callers either
 * inflate the layout or hand bind an existing root; both paths end in the constructor, which
 * stores the text view and the root.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ItemRvSimpleTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvItemRvSimpleText;

  public ItemRvSimpleTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemRvSimpleText) {
    this.rootView = rootView;
    this.tvItemRvSimpleText = tvItemRvSimpleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that attaching stays under attachToParent; when that flag is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_rv_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSimpleTextBinding bind(@NonNull View rootView) {
    int id;
    // If the text view is missing, id still holds its id, so the exception after the block can
    // name it.
    missingId: {
      id = R.id.tv_item_rv_simple_text;
      TextView tvItemRvSimpleText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRvSimpleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new ItemRvSimpleTextBinding((FrameLayout) rootView, tvItemRvSimpleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

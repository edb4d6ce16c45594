/*
 * Binds the item_rv_base_text layout, a lone TextView, and exposes it both as root and as
 * tvItemRvBaseText; both fields hold the same object. inflate builds the view, and bind only
 * checks for null and casts.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dream.ipm.R;

public final class ItemRvBaseTextBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tvItemRvBaseText;

  public ItemRvBaseTextBinding(@NonNull TextView rootView, @NonNull TextView tvItemRvBaseText) {
    this.root = rootView;
    this.tvItemRvBaseText = tvItemRvBaseText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemRvBaseTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvBaseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the TextView itself. Attaching happens below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_base_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvBaseTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed to bind is not a TextView.
    TextView tvItemRvBaseText = (TextView) rootView;

    return new ItemRvBaseTextBinding((TextView) rootView, tvItemRvBaseText);
  }
}

/*
 * Binds the item_image_view_pager layout, whose root is itself a RoundedImageView with no child
 * views to look up, so the binding holds only that one view. Inflation goes through bind, as in
 * the other bindings.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dream.ipm.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemImageViewPagerBinding implements ViewBinding {
  @NonNull
  public final RoundedImageView rootView;

  public ItemImageViewPagerBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewPagerBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave a null root, so null is rejected here first; a non-null
    // view of another type still fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemImageViewPagerBinding((RoundedImageView) rootView);
  }
}

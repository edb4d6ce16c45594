/*
 * Wraps the notarization_menu_dropdown layout, binding only its LinearLayout root and no child
 * views. inflate creates the tree, and bind checks the given view and casts it without any id
 * lookups.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dream.ipm.R;

public final class NotarizationMenuDropdownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotarizationMenuDropdownBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotarizationMenuDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotarizationMenuDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params while keeping it
    // as the view that bind receives.
    View root = inflater.inflate(R.layout.notarization_menu_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotarizationMenuDropdownBinding bind(@NonNull View rootView) {
    // The only failure paths are this null check and the LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotarizationMenuDropdownBinding((LinearLayout) rootView);
  }
}

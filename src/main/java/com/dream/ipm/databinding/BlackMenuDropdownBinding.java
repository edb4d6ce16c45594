/*
 * Wraps the black_menu_dropdown layout, whose root LinearLayout is the only view it exposes.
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

public final class BlackMenuDropdownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BlackMenuDropdownBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackMenuDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackMenuDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the addView call below does the attaching when asked.
    View root = inflater.inflate(R.layout.black_menu_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMenuDropdownBinding bind(@NonNull View rootView) {
    // With no child views to look up, this explicit check is the only validation, and a null view
    // gets a NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails this cast with a ClassCastException.
    return new BlackMenuDropdownBinding((LinearLayout) rootView);
  }
}

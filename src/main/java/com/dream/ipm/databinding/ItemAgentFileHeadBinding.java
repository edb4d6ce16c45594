/*
 * Wraps a layout whose whole content is a single CheckBox, so the binding holds only that view and
 * exposes it as the root.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dream.ipm.R;

public final class ItemAgentFileHeadBinding implements ViewBinding {
  @NonNull
  public final CheckBox rootView;

  public ItemAgentFileHeadBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentFileHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentFileHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation does not attach the view; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_agent_file_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentFileHeadBinding bind(@NonNull View rootView) {
    // The root is the only view, so there are no children to look up. A null root fails here with
    // a message naming the parameter, and a root that is not a CheckBox fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAgentFileHeadBinding((CheckBox) rootView);
  }
}

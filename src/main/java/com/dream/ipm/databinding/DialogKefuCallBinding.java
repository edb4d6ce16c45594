/*
 * Wraps the dialog_kefu_call layout, whose RelativeLayout root is the single bound view: inflate
 * creates the tree and bind wraps its root with no child lookups.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dream.ipm.R;

public final class DialogKefuCallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public DialogKefuCallBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogKefuCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKefuCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_kefu_call, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKefuCallBinding bind(@NonNull View rootView) {
    // rootView is the one view kept, so a null is rejected here by name instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RelativeLayout.
    return new DialogKefuCallBinding((RelativeLayout) rootView);
  }
}

/*
 * Wraps the dialog_mask_client_protect layout. inflate builds its tree, and bind checks that the
 * single child iv_mask_client_protect_i_know exists, keeping it with the LinearLayout root, or
 * throws naming it.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogMaskClientProtectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivMaskClientProtectIKnow;

  public DialogMaskClientProtectBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivMaskClientProtectIKnow) {
    this.root = root;
    this.ivMaskClientProtectIKnow = ivMaskClientProtectIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMaskClientProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaskClientProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false returns the inflated root itself, which bind needs
    // rather than parent.
    View root = inflater.inflate(R.layout.dialog_mask_client_protect, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaskClientProtectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_mask_client_protect_i_know;
      // The single required lookup: a null result exits to the throw below, and a view of another
      // class throws ClassCastException here.
      ImageView ivMaskClientProtectIKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskClientProtectIKnow == null) {
        break missingId;
      }

      // Casts the root, so a top view other than LinearLayout throws ClassCastException.
      return new DialogMaskClientProtectBinding((LinearLayout) rootView, ivMaskClientProtectIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

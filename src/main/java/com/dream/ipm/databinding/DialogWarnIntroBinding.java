/*
 * Binds the warn intro dialog layout, a FrameLayout with one close ImageView. inflate loads
 * R.layout.dialog_warn_intro and bind resolves the image by id. The two other warn intro bindings
 * use the same child id, iv_warn_risk_intro_dialog_close, and differ only in the layout they
 * inflate.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogWarnIntroBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivWarnRiskIntroDialogClose;

  public DialogWarnIntroBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivWarnRiskIntroDialogClose) {
    this.rootView = rootView;
    this.ivWarnRiskIntroDialogClose = ivWarnRiskIntroDialogClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarnIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarnIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated FrameLayout as the return value for bind. Attaching then
    // uses addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_warn_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarnIntroBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    // With a single lookup, the id reported on failure is always iv_warn_risk_intro_dialog_close.
    missingId: {
      id = R.id.iv_warn_risk_intro_dialog_close;
      ImageView ivWarnRiskIntroDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnRiskIntroDialogClose == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new DialogWarnIntroBinding((FrameLayout) rootView, ivWarnRiskIntroDialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

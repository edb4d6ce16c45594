/*
 * Inflates or wraps the dialog_agent_stop layout, whose root is a FrameLayout, and exposes three
 * required children: one ImageView and two TextViews. inflate always hands the new view to bind,
 * and bind either returns a binding with every field non-null or throws, so callers never see a
 * half-filled instance.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogAgentStopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvAgentStopDialogCopyMac;

  @NonNull
  public final TextView tvAgentStopDialogCopyWindows;

  public DialogAgentStopBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDialogClose,
      @NonNull TextView tvAgentStopDialogCopyMac, @NonNull TextView tvAgentStopDialogCopyWindows) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvAgentStopDialogCopyMac = tvAgentStopDialogCopyMac;
    this.tvAgentStopDialogCopyWindows = tvAgentStopDialogCopyWindows;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; attaching happens just below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agent_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentStopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id left holding the missing view's id, which
    // skips the constructor call.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_agent_stop_dialog_copy_mac;
      TextView tvAgentStopDialogCopyMac = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentStopDialogCopyMac == null) {
        break missingId;
      }

      id = R.id.tv_agent_stop_dialog_copy_windows;
      TextView tvAgentStopDialogCopyWindows = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentStopDialogCopyWindows == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new DialogAgentStopBinding((FrameLayout) rootView, ivDialogClose,
          tvAgentStopDialogCopyMac, tvAgentStopDialogCopyWindows);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tv_agent_stop_dialog_copy_windows is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

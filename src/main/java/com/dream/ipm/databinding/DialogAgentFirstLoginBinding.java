/*
 * Binds the dialog_agent_first_login layout, whose FrameLayout root holds one required ImageView,
 * ivDialogAgentFirstLoginStartWork. inflate inflates the resource detached, adds it to a parent
 * only when asked, and passes the result to bind. bind looks up that one id and either returns the
 * binding or throws NullPointerException carrying the resource name.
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

public final class DialogAgentFirstLoginBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, and bind casts to it, so this layout's root must be a FrameLayout or
   * binding throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivDialogAgentFirstLoginStartWork;

  public DialogAgentFirstLoginBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDialogAgentFirstLoginStartWork) {
    this.rootView = rootView;
    this.ivDialogAgentFirstLoginStartWork = ivDialogAgentFirstLoginStartWork;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agent_first_login, parent, false);
    // Needs a non-null parent when true; the one-argument inflate passes null with false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentFirstLoginBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_dialog_agent_first_login_start_work;
      ImageView ivDialogAgentFirstLoginStartWork = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAgentFirstLoginStartWork == null) {
        break missingId;
      }

      return new DialogAgentFirstLoginBinding((FrameLayout) rootView,
          ivDialogAgentFirstLoginStartWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_dialog_home_warn_intro_two layout, a RelativeLayout root with three plain View
 * children, as typed final fields. The inflate overloads inflate the layout, attach it to a parent
 * only when asked, and pass the root to bind. bind resolves view_action, view_close and
 * view_middle in sequence and returns a filled instance, or throws for the first child it cannot
 * find.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ViewDialogHomeWarnIntroTwoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View viewAction;

  @NonNull
  public final View viewClose;

  @NonNull
  public final View viewMiddle;

  public ViewDialogHomeWarnIntroTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull View viewAction, @NonNull View viewClose, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.viewAction = viewAction;
    this.viewClose = viewClose;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogHomeWarnIntroTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogHomeWarnIntroTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and parent only supplies its layout params. When
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_home_warn_intro_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogHomeWarnIntroTwoBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id being looked up. For example, if view_close is the
    // missing child, view_action has already been found and the exception names view_close.
    missingId: {
      id = R.id.view_action;
      View viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root must be a RelativeLayout for this
      // cast to succeed, or ClassCastException is thrown.
      return new ViewDialogHomeWarnIntroTwoBinding((RelativeLayout) rootView, viewAction, viewClose,
          viewMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

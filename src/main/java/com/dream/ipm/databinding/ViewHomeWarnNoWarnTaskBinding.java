/*
 * Binds the view_home_warn_no_warn_task layout, a LinearLayout root with one TextView and one
 * LinearLayout child, exposed as typed final fields. The inflate overloads inflate the layout,
 * attach it to a parent only on request, and pass the root to bind. bind looks up
 * tv_home_no_warn_task_action and then view_home_no_warn_task_action, and returns an instance only
 * when both exist; otherwise it throws.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ViewHomeWarnNoWarnTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHomeNoWarnTaskAction;

  @NonNull
  public final LinearLayout viewHomeNoWarnTaskAction;

  public ViewHomeWarnNoWarnTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHomeNoWarnTaskAction, @NonNull LinearLayout viewHomeNoWarnTaskAction) {
    this.rootView = rootView;
    this.tvHomeNoWarnTaskAction = tvHomeNoWarnTaskAction;
    this.viewHomeNoWarnTaskAction = viewHomeNoWarnTaskAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeWarnNoWarnTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeWarnNoWarnTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and parent only supplies its layout params. When
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_warn_no_warn_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeWarnNoWarnTaskBinding bind(@NonNull View rootView) {
    int id;
    // The TextView is looked up first, so if both children are missing the message names
    // tv_home_no_warn_task_action. If only the LinearLayout is missing, id has moved on and the
    // message names view_home_no_warn_task_action.
    missingId: {
      id = R.id.tv_home_no_warn_task_action;
      TextView tvHomeNoWarnTaskAction = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNoWarnTaskAction == null) {
        break missingId;
      }

      id = R.id.view_home_no_warn_task_action;
      LinearLayout viewHomeNoWarnTaskAction = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeNoWarnTaskAction == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the bound root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ViewHomeWarnNoWarnTaskBinding((LinearLayout) rootView, tvHomeNoWarnTaskAction,
          viewHomeNoWarnTaskAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_startup layout: the inflate methods inflate it and defer to bind, which finds
 * the single child view_start_page_middle and wraps it with the RelativeLayout root, throwing with
 * the id's resource name if that child is absent.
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

public final class ActivityStartupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewStartPageMiddle;

  public ActivityStartupBinding(@NonNull RelativeLayout rootLayout,
      @NonNull View viewStartPageMiddle) {
    this.rootLayout = rootLayout;
    this.viewStartPageMiddle = viewStartPageMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_startup, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_start_page_middle;
      View viewStartPageMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewStartPageMiddle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws a ClassCastException.
      return new ActivityStartupBinding((RelativeLayout) rootView, viewStartPageMiddle);
    }
    // Reached only when view_start_page_middle was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the three FrameLayout slots of the base_content_frame layout (action bar,
 * content frame and navigation bar) under a LinearLayout root. Both inflate overloads end in bind,
 * which finds each slot by id and throws a NullPointerException naming the first one not found.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class BaseContentFrameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout navigationBar;

  public BaseContentFrameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout actionBar,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout navigationBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.contentFrame = contentFrame;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout parameters; it is added by
    // hand afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_content_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseContentFrameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's resource id; action_bar is checked first, then content_frame, then
    // navigation_bar.
    missingId: {
      id = R.id.action_bar;
      FrameLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      FrameLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      return new BaseContentFrameBinding((LinearLayout) rootView, actionBar, contentFrame,
          navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

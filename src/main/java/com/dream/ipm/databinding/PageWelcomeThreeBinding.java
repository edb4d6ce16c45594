/*
 * Holds the page_welcome_three layout's RelativeLayout root and one child,
 * bt_activity_welcome_finish. That child is typed as a plain View, so a widget of any class with
 * that id is accepted. inflate creates the tree detached, attaches it to parent only on request,
 * and hands the root to bind. bind throws a NullPointerException naming the id if the child is
 * missing.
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

public final class PageWelcomeThreeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as View, so callers that need methods of a specific widget class must cast it
   * themselves.
   */
  @NonNull
  public final View btActivityWelcomeFinish;

  public PageWelcomeThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull View btActivityWelcomeFinish) {
    this.rootView = rootView;
    this.btActivityWelcomeFinish = btActivityWelcomeFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWelcomeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWelcomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_welcome_three, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWelcomeThreeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out and reports that id.
    int id;
    missingId: {
      id = R.id.bt_activity_welcome_finish;
      View btActivityWelcomeFinish = ViewBindings.findChildViewById(rootView, id);
      if (btActivityWelcomeFinish == null) {
        break missingId;
      }

      // The child was found; the root cast still throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      return new PageWelcomeThreeBinding((RelativeLayout) rootView, btActivityWelcomeFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

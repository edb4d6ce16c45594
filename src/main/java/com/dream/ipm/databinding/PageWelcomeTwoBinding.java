/*
 * Wraps the page_welcome_two layout, whose RelativeLayout root has no bound child views, so the
 * holder exposes only that root. inflate inflates without attaching, adds the root to parent only
 * when asked, then passes it to bind.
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

public final class PageWelcomeTwoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PageWelcomeTwoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWelcomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWelcomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_welcome_two, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWelcomeTwoBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null rootView is the only case checked, and it fails with the
    // message rootView before the RelativeLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PageWelcomeTwoBinding((RelativeLayout) rootView);
  }
}

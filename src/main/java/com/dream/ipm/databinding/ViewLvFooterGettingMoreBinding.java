/*
 * Wraps the inflated view_lv_footer_getting_more layout, keeping only its LinearLayout root. The
 * inflate overloads create the view and pass it to bind, which checks that the root is not null
 * and casts it.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dream.ipm.R;

public final class ViewLvFooterGettingMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewLvFooterGettingMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLvFooterGettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLvFooterGettingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lv_footer_getting_more, parent, false);
    // Attaching after inflation lets bind receive the inflated root, not the parent. A true flag
    // with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLvFooterGettingMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ViewLvFooterGettingMoreBinding((LinearLayout) rootView);
  }
}

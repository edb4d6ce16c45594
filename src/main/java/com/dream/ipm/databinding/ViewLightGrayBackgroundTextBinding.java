/*
 * Wraps the inflated view_light_gray_background_text layout, whose root is a single TextView.
 * Inflating a new view and binding an existing one both end in bind, which fills both fields with
 * that same view.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dream.ipm.R;

public final class ViewLightGrayBackgroundTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvLightGrayBackground;

  public ViewLightGrayBackgroundTextBinding(@NonNull TextView rootView,
      @NonNull TextView tvLightGrayBackground) {
    this.rootView = rootView;
    this.tvLightGrayBackground = tvLightGrayBackground;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLightGrayBackgroundTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLightGrayBackgroundTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated TextView itself rather than the parent, so bind receives
    // the view it expects; attaching happens separately when requested.
    View root = inflater.inflate(R.layout.view_light_gray_background_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLightGrayBackgroundTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so rootView and tvLightGrayBackground end up referring to
    // one object, and changing either changes what getRoot shows.
    TextView tvLightGrayBackground = (TextView) rootView;

    return new ViewLightGrayBackgroundTextBinding((TextView) rootView, tvLightGrayBackground);
  }
}

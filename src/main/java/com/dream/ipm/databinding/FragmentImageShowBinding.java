/*
 * Binds the fragment_image_show layout, whose RelativeLayout root holds a PhotoView and a
 * ProgressBar, to final fields. The inflate overloads create the root and pass it to bind, which
 * finds both children by ID and throws if either is absent.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.zoomphotoview.PhotoView;

public final class FragmentImageShowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivShowImage;

  @NonNull
  public final ProgressBar progressShowImage;

  public FragmentImageShowBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView ivShowImage, @NonNull ProgressBar progressShowImage) {
    this.rootView = rootView;
    this.ivShowImage = ivShowImage;
    this.progressShowImage = progressShowImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageShowBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The PhotoView is looked up first, so if both views are missing the error names
    // iv_show_image.
    missingId: {
      id = R.id.iv_show_image;
      PhotoView ivShowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShowImage == null) {
        break missingId;
      }

      id = R.id.progress_show_image;
      ProgressBar progressShowImage = ViewBindings.findChildViewById(rootView, id);
      if (progressShowImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException when the root
      // is not a RelativeLayout.
      return new FragmentImageShowBinding((RelativeLayout) rootView, ivShowImage,
          progressShowImage);
    }
    // The message is built from the resource name of whichever ID was left in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

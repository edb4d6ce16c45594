/*
 * Binds the head-image selection layout: a RelativeLayout root and the single ImageView inside it.
 * inflate builds the tree and passes it to bind, which fails with the id's name if the image view
 * is absent.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentMycenterSettingsPersonInfoImgSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead;

  public FragmentMycenterSettingsPersonInfoImgSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHead) {
    this.rootView = rootView;
    this.imgHead = imgHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoImgSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoImgSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is attached only through addView. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mycenter_settings_person_info_img_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterSettingsPersonInfoImgSelectBinding bind(@NonNull View rootView) {
    // With only one required view, the check and the error are written inline, with no labelled
    // block. The error names img_head.
    int id = R.id.img_head;
    ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
    if (imgHead == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException.
    return new FragmentMycenterSettingsPersonInfoImgSelectBinding((RelativeLayout) rootView,
        imgHead);
  }
}

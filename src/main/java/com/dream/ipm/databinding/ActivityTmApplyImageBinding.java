/*
 * Holds typed references to the eight views of the activity_tm_apply_image layout: a
 * RelativeLayout root, a PhotoView, two ImageViews, a ProgressBar, a TextView, an inner
 * RelativeLayout and a plain View. Both inflate methods load that layout and then hand its root to
 * bind. bind looks up the seven children in a fixed order and either builds the binding or throws
 * for the first one not found. Fields are final and set once by the constructor, so a binding
 * keeps pointing at the one view tree it was built from.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.zoomphotoview.PhotoView;

public final class ActivityTmApplyImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final PhotoView ivTmApplyImage;

  @NonNull
  public final ImageView ivTmApplyImageBack;

  @NonNull
  public final ImageView ivTmApplyImageMenu;

  @NonNull
  public final ProgressBar pbTmApplyImage;

  @NonNull
  public final TextView tvTmApplyImageTitle;

  @NonNull
  public final RelativeLayout viewTmApplyImageBar;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class that carries this id.
   */
  @NonNull
  public final View viewTmApplyImageStatusBarPlace;

  /**
   * Does no null checks of its own; the NonNull annotations are only hints, and it is bind that
   * ensures every argument was found.
   */
  public ActivityTmApplyImageBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView ivTmApplyImage, @NonNull ImageView ivTmApplyImageBack,
      @NonNull ImageView ivTmApplyImageMenu, @NonNull ProgressBar pbTmApplyImage,
      @NonNull TextView tvTmApplyImageTitle, @NonNull RelativeLayout viewTmApplyImageBar,
      @NonNull View viewTmApplyImageStatusBarPlace) {
    this.root = rootView;
    this.ivTmApplyImage = ivTmApplyImage;
    this.ivTmApplyImageBack = ivTmApplyImageBack;
    this.ivTmApplyImageMenu = ivTmApplyImageMenu;
    this.pbTmApplyImage = pbTmApplyImage;
    this.tvTmApplyImageTitle = tvTmApplyImageTitle;
    this.viewTmApplyImageBar = viewTmApplyImageBar;
    this.viewTmApplyImageStatusBarPlace = viewTmApplyImageStatusBarPlace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTmApplyImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is inflated without parent
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmApplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; a given parent only shapes the root's
    // layout params, and attaching is done by addView, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_tm_apply_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmApplyImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: any lookup that returns null breaks here
    // with id left at the id being searched, skipping every later lookup.
    missingId: {
      id = R.id.iv_tm_apply_image;
      PhotoView ivTmApplyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTmApplyImage == null) {
        break missingId;
      }

      id = R.id.iv_tm_apply_image_back;
      ImageView ivTmApplyImageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTmApplyImageBack == null) {
        break missingId;
      }

      id = R.id.iv_tm_apply_image_menu;
      ImageView ivTmApplyImageMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivTmApplyImageMenu == null) {
        break missingId;
      }

      id = R.id.pb_tm_apply_image;
      ProgressBar pbTmApplyImage = ViewBindings.findChildViewById(rootView, id);
      if (pbTmApplyImage == null) {
        break missingId;
      }

      id = R.id.tv_tm_apply_image_title;
      TextView tvTmApplyImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTmApplyImageTitle == null) {
        break missingId;
      }

      id = R.id.view_tm_apply_image_bar;
      RelativeLayout viewTmApplyImageBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTmApplyImageBar == null) {
        break missingId;
      }

      id = R.id.view_tm_apply_image_status_bar_place;
      View viewTmApplyImageStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewTmApplyImageStatusBarPlace == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivityTmApplyImageBinding((RelativeLayout) rootView, ivTmApplyImage,
          ivTmApplyImageBack, ivTmApplyImageMenu, pbTmApplyImage, tvTmApplyImageTitle,
          viewTmApplyImageBar, viewTmApplyImageStatusBarPlace);
    }
    // Example: if the two ImageViews are found but pb_tm_apply_image is absent, id equals
    // R.id.pb_tm_apply_image, and the message ends with <package>:id/pb_tm_apply_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_tm_detail_notice layout to typed fields: a RelativeLayout root holding a
 * PhotoView and a ProgressBar. Both inflate overloads produce the view tree and delegate to bind.
 * bind resolves the two children by id and passes them, with the root, to the constructor. bind
 * throws if either child is absent, so a binding it returns never has a null field.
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

public final class FragmentTmDetailNoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final PhotoView ivNoticeImage;

  @NonNull
  public final ProgressBar progressNoticeImage;

  public FragmentTmDetailNoticeBinding(@NonNull RelativeLayout rootRelativeLayout,
      @NonNull PhotoView ivNoticeImage, @NonNull ProgressBar progressNoticeImage) {
    this.rootRelativeLayout = rootRelativeLayout;
    this.ivNoticeImage = ivNoticeImage;
    this.progressNoticeImage = progressNoticeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootRelativeLayout;
  }

  @NonNull
  public static FragmentTmDetailNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTmDetailNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so the inflater only uses parent to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_tm_detail_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTmDetailNoticeBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // The image view is checked first. If both children are missing, the error names
      // iv_notice_image and progress_notice_image is never looked up.
      id = R.id.iv_notice_image;
      PhotoView ivNoticeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeImage == null) {
        break missingId;
      }

      id = R.id.progress_notice_image;
      ProgressBar progressNoticeImage = ViewBindings.findChildViewById(rootView, id);
      if (progressNoticeImage == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout to match the field type. A layout with a different root
      // element fails at this cast.
      return new FragmentTmDetailNoticeBinding((RelativeLayout) rootView, ivNoticeImage,
          progressNoticeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

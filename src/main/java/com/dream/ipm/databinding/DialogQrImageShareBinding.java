/*
 * Binds the six views of the dialog_qr_image_share layout, an ImageView and five TextViews, to
 * final fields under a LinearLayout root. Control runs from either inflate overload through bind
 * to the constructor. bind looks up each id in turn and builds the object only if every view is
 * present. Nothing here sets images, text or listeners; the caller works with the returned fields.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * Fields are filled once in the constructor and never reassigned, so a binding always refers to
 * the views present when it was built.
 */
public final class DialogQrImageShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImagePreview;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSession;

  @NonNull
  public final TextView tvShareTimeline;

  public DialogQrImageShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImagePreview, @NonNull TextView tvSaveImage,
      @NonNull TextView tvShareCancel, @NonNull TextView tvShareQq, @NonNull TextView tvShareSession,
      @NonNull TextView tvShareTimeline) {
    this.rootView = rootView;
    this.ivImagePreview = ivImagePreview;
    this.tvSaveImage = tvSaveImage;
    this.tvShareCancel = tvShareCancel;
    this.tvShareQq = tvShareQq;
    this.tvShareSession = tvShareSession;
    this.tvShareTimeline = tvShareTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrImageShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the view unattached and gives it no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrImageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; adding to parent happens on the next lines, and that
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qr_image_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrImageShareBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checks stop at the first absent id: with tv_share_cancel missing, tv_share_qq and the ids
      // after it are not searched, and the error names tv_share_cancel.
      id = R.id.iv_image_preview;
      ImageView ivImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.tv_save_image;
      TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_session;
      TextView tvShareSession = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSession == null) {
        break missingId;
      }

      id = R.id.tv_share_timeline;
      TextView tvShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTimeline == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; any other root class throws ClassCastException
      // here.
      return new DialogQrImageShareBinding((LinearLayout) rootView, ivImagePreview, tvSaveImage,
          tvShareCancel, tvShareQq, tvShareSession, tvShareTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

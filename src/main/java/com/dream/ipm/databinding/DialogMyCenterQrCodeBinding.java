/*
 * Wraps the views of the dialog_my_center_qr_code layout: a RelativeLayout root with six
 * ImageViews, a TextView and a LinearLayout as final fields. inflate creates the tree and passes
 * its root to bind. bind resolves the eight children by id in the order written and builds the
 * instance, or throws naming the first id it could not find. Callers then use getRoot to show the
 * tree and the fields to fill or wire the children without repeated lookups.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogMyCenterQrCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivDialogQrCodeHead;

  @NonNull
  public final ImageView ivDialogQrCodeQr;

  @NonNull
  public final ImageView ivUserQrClose;

  @NonNull
  public final ImageView ivUserQrDownload;

  @NonNull
  public final ImageView ivUserQrTimeline;

  @NonNull
  public final ImageView ivUserQrWechat;

  @NonNull
  public final TextView tvDialogQrCodeName;

  @NonNull
  public final LinearLayout viewUserQrShare;

  /**
   * Takes the views as passed without checks. bind is what ensures each one exists, so direct
   * callers must pass non-null views.
   */
  public DialogMyCenterQrCodeBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivDialogQrCodeHead, @NonNull ImageView ivDialogQrCodeQr,
      @NonNull ImageView ivUserQrClose, @NonNull ImageView ivUserQrDownload,
      @NonNull ImageView ivUserQrTimeline, @NonNull ImageView ivUserQrWechat,
      @NonNull TextView tvDialogQrCodeName, @NonNull LinearLayout viewUserQrShare) {
    this.root = root;
    this.ivDialogQrCodeHead = ivDialogQrCodeHead;
    this.ivDialogQrCodeQr = ivDialogQrCodeQr;
    this.ivUserQrClose = ivUserQrClose;
    this.ivUserQrDownload = ivUserQrDownload;
    this.ivUserQrTimeline = ivUserQrTimeline;
    this.ivUserQrWechat = ivUserQrWechat;
    this.tvDialogQrCodeName = tvDialogQrCodeName;
    this.viewUserQrShare = viewUserQrShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static DialogMyCenterQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyCenterQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to derive layout params; false returns the inflated root itself, which
    // bind casts, while attaching happens below if asked.
    View root = inflater.inflate(R.layout.dialog_my_center_qr_code, parent, false);
    // With attachToParent true a null parent fails on addView, so callers asking to attach must
    // pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyCenterQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Eight lookups follow in this order, and the first null ends the search. With both
      // iv_dialog_qr_code_head and view_user_qr_share missing, only iv_dialog_qr_code_head is
      // reported.
      id = R.id.iv_dialog_qr_code_head;
      ImageView ivDialogQrCodeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogQrCodeHead == null) {
        break missingId;
      }

      id = R.id.iv_dialog_qr_code_qr;
      ImageView ivDialogQrCodeQr = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogQrCodeQr == null) {
        break missingId;
      }

      id = R.id.iv_user_qr_close;
      ImageView ivUserQrClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUserQrClose == null) {
        break missingId;
      }

      id = R.id.iv_user_qr_download;
      ImageView ivUserQrDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivUserQrDownload == null) {
        break missingId;
      }

      id = R.id.iv_user_qr_timeline;
      ImageView ivUserQrTimeline = ViewBindings.findChildViewById(rootView, id);
      if (ivUserQrTimeline == null) {
        break missingId;
      }

      id = R.id.iv_user_qr_wechat;
      ImageView ivUserQrWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivUserQrWechat == null) {
        break missingId;
      }

      id = R.id.tv_dialog_qr_code_name;
      TextView tvDialogQrCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogQrCodeName == null) {
        break missingId;
      }

      id = R.id.view_user_qr_share;
      // The generic result is cast to LinearLayout on assignment, so a view with this id but
      // another class throws ClassCastException rather than hitting the null check.
      LinearLayout viewUserQrShare = ViewBindings.findChildViewById(rootView, id);
      if (viewUserQrShare == null) {
        break missingId;
      }

      // Needs the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new DialogMyCenterQrCodeBinding((RelativeLayout) rootView, ivDialogQrCodeHead,
          ivDialogQrCodeQr, ivUserQrClose, ivUserQrDownload, ivUserQrTimeline, ivUserQrWechat,
          tvDialogQrCodeName, viewUserQrShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

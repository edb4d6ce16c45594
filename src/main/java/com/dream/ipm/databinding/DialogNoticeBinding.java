/*
 * Maps the dialog_notice layout to one object holding its root LinearLayout, an ImageView and
 * three TextViews, so callers reach them through fields instead of repeated lookups. Inflation and
 * binding are split: inflate builds the tree, optionally adds it to a parent, then delegates to
 * bind. bind checks all four children in field order and fails fast on the first one missing.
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

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogNoticeClose;

  @NonNull
  public final TextView tvDialogNoticeConfirm;

  @NonNull
  public final TextView tvDialogNoticeContent;

  @NonNull
  public final TextView tvDialogNoticeTitle;

  /**
   * Takes views that are already resolved and checks nothing itself; bind is the path that
   * guarantees the fields are non-null.
   */
  public DialogNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogNoticeClose, @NonNull TextView tvDialogNoticeConfirm,
      @NonNull TextView tvDialogNoticeContent, @NonNull TextView tvDialogNoticeTitle) {
    this.rootView = rootView;
    this.ivDialogNoticeClose = ivDialogNoticeClose;
    this.tvDialogNoticeConfirm = tvDialogNoticeConfirm;
    this.tvDialogNoticeContent = tvDialogNoticeContent;
    this.tvDialogNoticeTitle = tvDialogNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToParent false and the root is added by hand afterwards,
    // so the returned view is the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is close, confirm, content, title. If two views are missing, only the earlier
    // one is reported, because the first break skips the rest.
    missingId: {
      id = R.id.iv_dialog_notice_close;
      ImageView ivDialogNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogNoticeClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_notice_confirm;
      TextView tvDialogNoticeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNoticeConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_notice_content;
      TextView tvDialogNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_notice_title;
      TextView tvDialogNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNoticeTitle == null) {
        break missingId;
      }

      return new DialogNoticeBinding((LinearLayout) rootView, ivDialogNoticeClose,
          tvDialogNoticeConfirm, tvDialogNoticeContent, tvDialogNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

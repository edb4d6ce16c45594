/*
 * Inflates the dialog_export_file_share layout and binds its LinearLayout root, an ImageView and
 * two LinearLayout children into final fields. inflate creates the tree and optionally attaches
 * it, then bind finds each child by id in turn. The first failed lookup stops the search and
 * raises a NullPointerException with that view's resource name, so a returned binding never holds
 * a null view.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogExportFileShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogExportFileShareClose;

  /**
   * Typed as LinearLayout. bind casts the view it finds, so the layout element with this id must
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout viewDialogExportFileShareMail;

  @NonNull
  public final LinearLayout viewDialogExportFileShareWeChat;

  public DialogExportFileShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogExportFileShareClose,
      @NonNull LinearLayout viewDialogExportFileShareMail,
      @NonNull LinearLayout viewDialogExportFileShareWeChat) {
    this.rootView = rootView;
    this.ivDialogExportFileShareClose = ivDialogExportFileShareClose;
    this.viewDialogExportFileShareMail = viewDialogExportFileShareMail;
    this.viewDialogExportFileShareWeChat = viewDialogExportFileShareWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportFileShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportFileShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Passing false keeps root as the inflated layout,
    // so bind receives the right tree.
    View root = inflater.inflate(R.layout.dialog_export_file_share, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportFileShareBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order, and id records the one in progress for the error path
    // below.
    missingId: {
      id = R.id.iv_dialog_export_file_share_close;
      ImageView ivDialogExportFileShareClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogExportFileShareClose == null) {
        break missingId;
      }

      id = R.id.view_dialog_export_file_share_mail;
      LinearLayout viewDialogExportFileShareMail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewDialogExportFileShareMail == null) {
        break missingId;
      }

      id = R.id.view_dialog_export_file_share_we_chat;
      LinearLayout viewDialogExportFileShareWeChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewDialogExportFileShareWeChat == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a LinearLayout for this cast to
      // succeed.
      return new DialogExportFileShareBinding((LinearLayout) rootView, ivDialogExportFileShareClose,
          viewDialogExportFileShareMail, viewDialogExportFileShareWeChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

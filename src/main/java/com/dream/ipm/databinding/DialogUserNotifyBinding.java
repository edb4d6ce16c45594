/*
 * Binds the user notify dialog layout: a LinearLayout root holding a have-read CheckBox, a close
 * ImageView, a HankScrollView, five TextViews, a plain View and an inner LinearLayout. Either
 * inflate overload creates the tree from R.layout.dialog_user_notify and delegates to bind. bind
 * resolves all ten children by id before the constructor runs. The object keeps only these
 * references in public final fields and sets no text, state or listeners on them.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.HankScrollView;

public final class DialogUserNotifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDialogUserNotifyHaveRead;

  @NonNull
  public final ImageView ivDialogUserNotifyClose;

  /**
   * HankScrollView is an app type from uiframework. The generic lookup in bind casts to it at the
   * assignment, so a view with this id of another class throws ClassCastException there.
   */
  @NonNull
  public final HankScrollView svDialogUserNotify;

  @NonNull
  public final TextView tvDialogUserNotifyAgree;

  @NonNull
  public final TextView tvDialogUserNotifyContent;

  /**
   * Three members share the have-read name with different types: the CheckBox, this TextView and
   * the LinearLayout viewDialogUserNotifyHaveRead. Each is found under its own id.
   */
  @NonNull
  public final TextView tvDialogUserNotifyHaveRead;

  @NonNull
  public final TextView tvDialogUserNotifyPleaseRead;

  @NonNull
  public final TextView tvDialogUserNotifyTitle;

  /**
   * Typed only as View, so callers get just the base View API for it without a cast.
   */
  @NonNull
  public final View viewDialogUserNotifyEmptyContent;

  @NonNull
  public final LinearLayout viewDialogUserNotifyHaveRead;

  /**
   * Assigns the eleven references unchanged and checks none of them; bind is the path that first
   * confirms each view exists.
   */
  public DialogUserNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDialogUserNotifyHaveRead, @NonNull ImageView ivDialogUserNotifyClose,
      @NonNull HankScrollView svDialogUserNotify, @NonNull TextView tvDialogUserNotifyAgree,
      @NonNull TextView tvDialogUserNotifyContent, @NonNull TextView tvDialogUserNotifyHaveRead,
      @NonNull TextView tvDialogUserNotifyPleaseRead, @NonNull TextView tvDialogUserNotifyTitle,
      @NonNull View viewDialogUserNotifyEmptyContent,
      @NonNull LinearLayout viewDialogUserNotifyHaveRead) {
    this.rootView = rootView;
    this.cbDialogUserNotifyHaveRead = cbDialogUserNotifyHaveRead;
    this.ivDialogUserNotifyClose = ivDialogUserNotifyClose;
    this.svDialogUserNotify = svDialogUserNotify;
    this.tvDialogUserNotifyAgree = tvDialogUserNotifyAgree;
    this.tvDialogUserNotifyContent = tvDialogUserNotifyContent;
    this.tvDialogUserNotifyHaveRead = tvDialogUserNotifyHaveRead;
    this.tvDialogUserNotifyPleaseRead = tvDialogUserNotifyPleaseRead;
    this.tvDialogUserNotifyTitle = tvDialogUserNotifyTitle;
    this.viewDialogUserNotifyEmptyContent = viewDialogUserNotifyEmptyContent;
    this.viewDialogUserNotifyHaveRead = viewDialogUserNotifyHaveRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static DialogUserNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root for bind. addView then attaches it
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_user_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserNotifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The ten lookups run in field order. Example: if the scroll view and the title are both
    // missing, the check box and close lookups succeed, id becomes R.id.sv_dialog_user_notify and
    // that name is reported, while the title is never checked.
    missingId: {
      id = R.id.cb_dialog_user_notify_have_read;
      CheckBox cbDialogUserNotifyHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (cbDialogUserNotifyHaveRead == null) {
        break missingId;
      }

      id = R.id.iv_dialog_user_notify_close;
      ImageView ivDialogUserNotifyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogUserNotifyClose == null) {
        break missingId;
      }

      id = R.id.sv_dialog_user_notify;
      HankScrollView svDialogUserNotify = ViewBindings.findChildViewById(rootView, id);
      if (svDialogUserNotify == null) {
        break missingId;
      }

      id = R.id.tv_dialog_user_notify_agree;
      TextView tvDialogUserNotifyAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUserNotifyAgree == null) {
        break missingId;
      }

      id = R.id.tv_dialog_user_notify_content;
      TextView tvDialogUserNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUserNotifyContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_user_notify_have_read;
      TextView tvDialogUserNotifyHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUserNotifyHaveRead == null) {
        break missingId;
      }

      id = R.id.tv_dialog_user_notify_please_read;
      TextView tvDialogUserNotifyPleaseRead = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUserNotifyPleaseRead == null) {
        break missingId;
      }

      id = R.id.tv_dialog_user_notify_title;
      TextView tvDialogUserNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUserNotifyTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_user_notify_empty_content;
      View viewDialogUserNotifyEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogUserNotifyEmptyContent == null) {
        break missingId;
      }

      id = R.id.view_dialog_user_notify_have_read;
      // Typed as LinearLayout, so callers get LinearLayout methods on it without a cast.
      LinearLayout viewDialogUserNotifyHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogUserNotifyHaveRead == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new DialogUserNotifyBinding((LinearLayout) rootView, cbDialogUserNotifyHaveRead,
          ivDialogUserNotifyClose, svDialogUserNotify, tvDialogUserNotifyAgree,
          tvDialogUserNotifyContent, tvDialogUserNotifyHaveRead, tvDialogUserNotifyPleaseRead,
          tvDialogUserNotifyTitle, viewDialogUserNotifyEmptyContent, viewDialogUserNotifyHaveRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the update dialog layout: a LinearLayout root holding a ProgressButton, a close ImageView
 * and two TextViews. inflate builds the tree from R.layout.dialog_update and passes it to bind.
 * bind finds the four children by id before constructing the object, so every field is set once
 * the instance exists.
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
import com.dream.ipm.uiframework.ProgressButton;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * ProgressButton is the app's own view type from uiframework. bind gets it through the generic
   * findChildViewById, so a view with this id but of another class fails with a ClassCastException
   * at the assignment.
   */
  @NonNull
  public final ProgressButton btDialogUpdateUpdate;

  @NonNull
  public final ImageView ivDialogUpdateClose;

  @NonNull
  public final TextView tvUpdateDialogContent;

  @NonNull
  public final TextView tvUpdateDialogTitle;

  public DialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton btDialogUpdateUpdate, @NonNull ImageView ivDialogUpdateClose,
      @NonNull TextView tvUpdateDialogContent, @NonNull TextView tvUpdateDialogTitle) {
    this.rootView = rootView;
    this.btDialogUpdateUpdate = btDialogUpdateUpdate;
    this.ivDialogUpdateClose = ivDialogUpdateClose;
    this.tvUpdateDialogContent = tvUpdateDialogContent;
    this.tvUpdateDialogTitle = tvUpdateDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller places getRoot() into a
   * window or container itself.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root for bind. Attaching then happens
    // through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The four ids are tried in this order, and the first null stops the search. For example, if
    // both TextViews are missing, only tv_update_dialog_content is named.
    missingId: {
      id = R.id.bt_dialog_update_update;
      ProgressButton btDialogUpdateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btDialogUpdateUpdate == null) {
        break missingId;
      }

      id = R.id.iv_dialog_update_close;
      ImageView ivDialogUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogUpdateClose == null) {
        break missingId;
      }

      id = R.id.tv_update_dialog_content;
      TextView tvUpdateDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_update_dialog_title;
      TextView tvUpdateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDialogTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a view of another type passed to bind
      // directly fails here.
      return new DialogUpdateBinding((LinearLayout) rootView, btDialogUpdateUpdate,
          ivDialogUpdateClose, tvUpdateDialogContent, tvUpdateDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the dialog_bottom_safe_register_document layout onto a LinearLayout root with one ImageView
 * and two TextViews. inflate builds the tree and delegates to bind. bind checks the children in
 * the order close image, tv_second_title, tv_title. The first absent id aborts binding with a
 * NullPointerException that carries its resource name. A returned instance therefore always has
 * all three views.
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

public final class DialogBottomSafeRegisterDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSafeRegisterDocumentClose;

  /**
   * Bound from the generic id tv_second_title, which is only looked up under this dialog's root.
   */
  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  public DialogBottomSafeRegisterDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSafeRegisterDocumentClose, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSafeRegisterDocumentClose = ivSafeRegisterDocumentClose;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSafeRegisterDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root loses its layout_ attributes and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSafeRegisterDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params while
    // leaving attachment to the explicit branch below. That branch needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_safe_register_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSafeRegisterDocumentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which id is reported. For example, if tv_second_title and tv_title are
    // both absent, the loop breaks at tv_second_title and only that name reaches the message.
    missingId: {
      id = R.id.iv_safe_register_document_close;
      ImageView ivSafeRegisterDocumentClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeRegisterDocumentClose == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A non-LinearLayout root fails this cast with a ClassCastException.
      return new DialogBottomSafeRegisterDocumentBinding((LinearLayout) rootView,
          ivSafeRegisterDocumentClose, tvSecondTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the dialog_nice_info layout in one object whose fields give typed access to
 * its root LinearLayout and three TextViews. Callers either inflate the layout through one of the
 * two inflate methods or hand an already inflated view to bind. Both paths end in bind, which
 * looks up every child by ID and either builds the object or throws. The instance holds no other
 * state, so one binding belongs to one inflated view tree.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogNiceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogNiceInfoConfirm;

  @NonNull
  public final TextView tvDialogNiceInfoContent;

  @NonNull
  public final TextView tvDialogNiceInfoTitle;

  public DialogNiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogNiceInfoConfirm, @NonNull TextView tvDialogNiceInfoContent,
      @NonNull TextView tvDialogNiceInfoTitle) {
    this.rootView = rootView;
    this.tvDialogNiceInfoConfirm = tvDialogNiceInfoConfirm;
    this.tvDialogNiceInfoContent = tvDialogNiceInfoContent;
    this.tvDialogNiceInfoTitle = tvDialogNiceInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // left to the next step. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_nice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNiceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the first view that was
    // not found. For example, with confirm present but content absent, the message ends in
    // com.dream.ipm:id/tv_dialog_nice_info_content.
    missingId: {
      id = R.id.tv_dialog_nice_info_confirm;
      TextView tvDialogNiceInfoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNiceInfoConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_nice_info_content;
      TextView tvDialogNiceInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNiceInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_nice_info_title;
      TextView tvDialogNiceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNiceInfoTitle == null) {
        break missingId;
      }

      return new DialogNiceInfoBinding((LinearLayout) rootView, tvDialogNiceInfoConfirm,
          tvDialogNiceInfoContent, tvDialogNiceInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the four TextViews of the dialog_sensitive_word layout to final fields under a
 * LinearLayout root. The inflate overloads produce the root and pass it to bind, which resolves
 * the four ids in order. bind calls the constructor only when all four are found. A missing id
 * ends bind with a NullPointerException naming that id, so no half-built binding is returned.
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

public final class DialogSensitiveWordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogSensitiveWordContent;

  @NonNull
  public final TextView tvDialogSensitiveWordKnow;

  @NonNull
  public final TextView tvDialogSensitiveWordName;

  @NonNull
  public final TextView tvDialogSensitiveWordNote;

  /**
   * Stores references only; it neither inflates nor validates, so it is bind that ensures the
   * arguments are non-null.
   */
  public DialogSensitiveWordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogSensitiveWordContent,
      @NonNull TextView tvDialogSensitiveWordKnow, @NonNull TextView tvDialogSensitiveWordName,
      @NonNull TextView tvDialogSensitiveWordNote) {
    this.rootView = rootView;
    this.tvDialogSensitiveWordContent = tvDialogSensitiveWordContent;
    this.tvDialogSensitiveWordKnow = tvDialogSensitiveWordKnow;
    this.tvDialogSensitiveWordName = tvDialogSensitiveWordName;
    this.tvDialogSensitiveWordNote = tvDialogSensitiveWordNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSensitiveWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, which gives a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSensitiveWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sensitive_word, parent, false);
    // Attaching is done here instead of by the inflater, and with a null parent this addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSensitiveWordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If tv_dialog_sensitive_word_know alone is absent, the first lookup succeeds, the second
      // breaks with id set to its value, and the remaining two ids are never searched.
      id = R.id.tv_dialog_sensitive_word_content;
      TextView tvDialogSensitiveWordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSensitiveWordContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sensitive_word_know;
      TextView tvDialogSensitiveWordKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSensitiveWordKnow == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sensitive_word_name;
      TextView tvDialogSensitiveWordName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSensitiveWordName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sensitive_word_note;
      TextView tvDialogSensitiveWordNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSensitiveWordNote == null) {
        break missingId;
      }

      return new DialogSensitiveWordBinding((LinearLayout) rootView, tvDialogSensitiveWordContent,
          tvDialogSensitiveWordKnow, tvDialogSensitiveWordName, tvDialogSensitiveWordNote);
    }
    // Resolves the failing id to its resource name; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

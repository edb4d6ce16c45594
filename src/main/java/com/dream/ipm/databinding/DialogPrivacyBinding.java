/*
 * Binds the dialog_privacy layout: its root LinearLayout plus three TextViews, reached as public
 * final fields. Both inflate overloads funnel into bind. bind resolves the three TextViews in
 * declaration order and either returns the binding or throws a NullPointerException naming the
 * first absent ID.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogPrivacyAgree;

  @NonNull
  public final TextView tvDialogPrivacyContent;

  @NonNull
  public final TextView tvDialogPrivacyDisagree;

  public DialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogPrivacyAgree, @NonNull TextView tvDialogPrivacyContent,
      @NonNull TextView tvDialogPrivacyDisagree) {
    this.rootView = rootView;
    this.tvDialogPrivacyAgree = tvDialogPrivacyAgree;
    this.tvDialogPrivacyContent = tvDialogPrivacyContent;
    this.tvDialogPrivacyDisagree = tvDialogPrivacyDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand only when
    // requested, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_dialog_privacy_agree;
      TextView tvDialogPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.tv_dialog_privacy_content;
      TextView tvDialogPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPrivacyContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_privacy_disagree;
      TextView tvDialogPrivacyDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPrivacyDisagree == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the view passed to bind to
      // be a LinearLayout.
      return new DialogPrivacyBinding((LinearLayout) rootView, tvDialogPrivacyAgree,
          tvDialogPrivacyContent, tvDialogPrivacyDisagree);
    }
    // id still holds the ID assigned just before the failed lookup. For example, it is
    // tv_dialog_privacy_content when agree exists but content does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

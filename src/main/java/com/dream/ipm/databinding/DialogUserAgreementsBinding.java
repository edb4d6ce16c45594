/*
 * Binds the user agreements dialog layout, a LinearLayout holding an agree TextView and a content
 * TextView. inflate produces the tree from R.layout.dialog_user_agreements and bind resolves both
 * children. Callers therefore get either a fully populated object or an exception.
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

public final class DialogUserAgreementsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogAgreementAgree;

  @NonNull
  public final TextView tvDialogAgreementContent;

  public DialogUserAgreementsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogAgreementAgree, @NonNull TextView tvDialogAgreementContent) {
    this.rootView = rootView;
    this.tvDialogAgreementAgree = tvDialogAgreementAgree;
    this.tvDialogAgreementContent = tvDialogAgreementContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static DialogUserAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root itself. When attaching is requested
    // it is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_agreements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // With two lookups, only one id can be reported. The agree view is checked first, so if both
    // are absent the message names tv_dialog_agreement_agree.
    missingId: {
      id = R.id.tv_dialog_agreement_agree;
      TextView tvDialogAgreementAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgreementAgree == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agreement_content;
      TextView tvDialogAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgreementContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogUserAgreementsBinding((LinearLayout) rootView, tvDialogAgreementAgree,
          tvDialogAgreementContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

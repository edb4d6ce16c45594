/*
 * Holds typed references to the FrameLayout root of the dialog_agent_agreement layout and to four
 * views inside it, so callers reach them without their own lookups. Both inflate overloads end in
 * bind, which finds each child by id and passes them to the constructor. A caller that has already
 * inflated the layout can call bind directly. All fields are final and set once, so a binding
 * stays tied to the view tree it was built from.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * Instances come only from the constructor or bind, and every field is required to be non-null.
 */
public final class DialogAgentAgreementBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivDialogAgentAgreementCheck;

  @NonNull
  public final TextView tvDialogAgentAgreement;

  @NonNull
  public final TextView tvDialogAgentAgreementSubmit;

  @NonNull
  public final LinearLayout viewDialogAgentAgreementCheck;

  public DialogAgentAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDialogAgentAgreementCheck, @NonNull TextView tvDialogAgentAgreement,
      @NonNull TextView tvDialogAgentAgreementSubmit,
      @NonNull LinearLayout viewDialogAgentAgreementCheck) {
    this.rootView = rootView;
    this.ivDialogAgentAgreementCheck = ivDialogAgentAgreementCheck;
    this.tvDialogAgentAgreement = tvDialogAgentAgreement;
    this.tvDialogAgentAgreementSubmit = tvDialogAgentAgreementSubmit;
    this.viewDialogAgentAgreementCheck = viewDialogAgentAgreementCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type is narrowed to FrameLayout, so callers need no cast on the root.
    return rootView;
  }

  @NonNull
  public static DialogAgentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so LayoutInflater ignores the layout parameters declared on the layout's
    // root and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, using parent only for layout parameters.
    // Attaching inside LayoutInflater would return parent instead of the layout's own root, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.dialog_agent_agreement, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out leaves id naming the first view
    // not found, in the order checked below.
    missingId: {
      id = R.id.iv_dialog_agent_agreement_check;
      ImageView ivDialogAgentAgreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAgentAgreementCheck == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agent_agreement;
      TextView tvDialogAgentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgentAgreement == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agent_agreement_submit;
      TextView tvDialogAgentAgreementSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgentAgreementSubmit == null) {
        break missingId;
      }

      id = R.id.view_dialog_agent_agreement_check;
      LinearLayout viewDialogAgentAgreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogAgentAgreementCheck == null) {
        break missingId;
      }

      // Assumes the layout's root is a FrameLayout; any other root type throws ClassCastException.
      return new DialogAgentAgreementBinding((FrameLayout) rootView, ivDialogAgentAgreementCheck,
          tvDialogAgentAgreement, tvDialogAgentAgreementSubmit, viewDialogAgentAgreementCheck);
    }
    // Reached only through a break. It turns the numeric id into its package-qualified resource
    // name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
